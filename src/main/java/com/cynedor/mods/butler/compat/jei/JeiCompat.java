package com.cynedor.mods.butler.compat.jei;

import com.cynedor.mods.butler.Butler;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

/**
 * Public API for the rest of the mod.
 * Never references mezz.jei.* directly.
 */
public final class JeiCompat {

  private JeiCompat() {}

  public static boolean isAvailable() {
    // Checks the mod list, not the runtime, so this can be true before JEI has delivered its
    // runtime.
    return ModList.get().isLoaded("jei");
  }

  /**
   * Open JEI recipes category view for the given output item.
   */
  public static void showRecipesGui(ItemStack item) {
    if (!isAvailable()) return;
    try {
      // Loaded by name at call time so this class never links against JEI types when JEI is
      // absent.
      Class<?> bridge = Class.forName("com.cynedor.mods.butler.compat.jei.ButlerJeiBridge");
      bridge.getMethod("showRecipesGui", ItemStack.class).invoke(null, item);
    } catch (Throwable t) {
      // Throwable covers linkage errors and reflective invocation failures as well as exceptions;
      // failure is logged and ignored.
      Butler.LOGGER.error("JEI compat failed", t);
    }
  }

  /**
   * Returns all items known to JEI runtime (or empty list if JEI missing).
   */
  @SuppressWarnings("unchecked")
  public static Collection<ItemStack> getAllItems() {
    if (!isAvailable()) return new ArrayList<>();
    try {
      Class<?> bridge = Class.forName("com.cynedor.mods.butler.compat.jei.ButlerJeiBridge");
      // Unchecked cast; relies on the bridge method returning a collection of item stacks.
      return (Collection<ItemStack>) bridge.getMethod("getAllItems").invoke(null);
    } catch (Throwable t) {
      Butler.LOGGER.error("JEI compat failed", t);
      // Any failure degrades to an empty mutable list instead of propagating.
      return new ArrayList<>();
    }
  }

}
