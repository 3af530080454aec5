// Stand-in for JEI's ingredient type, a key for one kind of ingredient.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
