// Stand-in for JEI's runtime, handed to plugins once JEI is ready.
package mezz.jei.api.runtime;

import mezz.jei.api.helpers.IJeiHelpers;

public interface IJeiRuntime {
    IIngredientManager getIngredientManager();
    IJeiHelpers getJeiHelpers();
    IRecipesGui getRecipesGui();
}
