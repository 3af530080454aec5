// Stand-in for Minecraft's recipe collection: a group of recipes in the recipe book.
package net.minecraft.client.gui.screens.recipebook;

import java.util.List;
import net.minecraft.world.item.crafting.RecipeHolder;

public class RecipeCollection {
    private final List<RecipeHolder> recipes;

    public RecipeCollection(List<RecipeHolder> recipes) {
        this.recipes = recipes;
    }

    public List<RecipeHolder> getRecipes() {
        return recipes;
    }
}
