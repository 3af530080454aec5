// Stand-in for Minecraft's narrated element types.
package net.minecraft.client.gui.narration;

/**
 * Only TITLE exists here; Minecraft also has POSITION, HINT and USAGE.
 */
public enum NarratedElementType { TITLE }
