package com.cynedor.mods.butler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the mod's shared logger.
 */
public final class Butler {
    public static final Logger LOGGER = LoggerFactory.getLogger("butler");

    /**
     * Only holds a static logger, so no instance is ever made.
     */
    private Butler() {}
}
