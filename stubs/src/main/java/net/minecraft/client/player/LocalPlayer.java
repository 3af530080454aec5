// Stand-in for Minecraft's local player: carries the recipe book.
package net.minecraft.client.player;

import net.minecraft.client.ClientRecipeBook;

public class LocalPlayer {
    private final ClientRecipeBook recipeBook;

    public LocalPlayer(ClientRecipeBook recipeBook) {
        this.recipeBook = recipeBook;
    }

    public ClientRecipeBook getRecipeBook() {
        return recipeBook;
    }
}
