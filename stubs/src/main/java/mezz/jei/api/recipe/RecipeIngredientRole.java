// Stand-in for JEI's ingredient roles in a recipe.
package mezz.jei.api.recipe;

/**
 * Only OUTPUT here; JEI also has INPUT, CATALYST and RENDER_ONLY.
 */
public enum RecipeIngredientRole { OUTPUT }
