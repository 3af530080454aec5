// Stand-in for JEI's focus: an ingredient in a role, the recipes to look up.
package mezz.jei.api.recipe;

import mezz.jei.api.ingredients.IIngredientType;

public record IFocus<V>(RecipeIngredientRole role, IIngredientType<V> type, V value) {
}
