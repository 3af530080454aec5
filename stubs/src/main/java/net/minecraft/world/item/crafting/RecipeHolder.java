// Stand-in for Minecraft's recipe holder: wraps one recipe.
package net.minecraft.world.item.crafting;

public record RecipeHolder(Recipe value) {
}
