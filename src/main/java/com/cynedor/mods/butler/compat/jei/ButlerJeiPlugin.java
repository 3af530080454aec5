/*
 * Keeps the JEI runtime that JEI passes to onRuntimeAvailable in a static field, and exposes
 * static helpers that read it. getAllItems and showRecipesGui call runtime() without checking for
 * null, so callers must first confirm that runtime() is non-null.
 */
package com.cynedor.mods.butler.compat.jei;

import java.util.Collection;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI plugin entry.
 */
@JeiPlugin
public final class ButlerJeiPlugin implements IModPlugin {

  /**
   * Stays null until onRuntimeAvailable runs; all static helpers read this field.
   */
  private static IJeiRuntime runtime;

  public static Collection<ItemStack> getAllItems() {
    return runtime().getIngredientManager().getAllIngredients(VanillaTypes.ITEM_STACK);
  }

  @Override
  public ResourceLocation getPluginUid() {
    return ResourceLocation.fromNamespaceAndPath("butler", "jei");
  }

  @Override
  public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
    runtime = jeiRuntime;
  }

  public static IJeiRuntime runtime() {
    return runtime;
  }

  public static void showRecipesGui(ItemStack item) {
    // The OUTPUT role makes JEI list the recipes that produce the item.
    IFocus<ItemStack> focus = runtime()
        .getJeiHelpers()
        .getFocusFactory()
        .createFocus(RecipeIngredientRole.OUTPUT, VanillaTypes.ITEM_STACK, item);
    runtime().getRecipesGui().show(focus);
  }
}
