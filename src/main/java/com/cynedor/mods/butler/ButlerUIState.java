package com.cynedor.mods.butler;

/**
 * Carries state between palette openings; init() reads it and then resets it to empty.
 */
public final class ButlerUIState {
    /** Search string that should be restored when Butler is next opened. */
    public static String currentSearchString = "";
}
