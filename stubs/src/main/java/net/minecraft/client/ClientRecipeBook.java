// Stand-in for Minecraft's client recipe book: the player's recipe collections.
package net.minecraft.client;

import java.util.List;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;

public class ClientRecipeBook {
    private final List<RecipeCollection> collections;

    public ClientRecipeBook(List<RecipeCollection> collections) {
        this.collections = collections;
    }

    public List<RecipeCollection> getCollections() {
        return collections;
    }
}
