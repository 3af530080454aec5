// Stand-in runtime for JEI: lists the items it is given and keeps the last focus it was asked to show.
package host;

import java.util.Collection;
import java.util.List;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocus;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.world.item.ItemStack;

public final class JeiRuntime implements IJeiRuntime, IIngredientManager, IJeiHelpers, IRecipesGui {
    private final List<ItemStack> items;
    /** The focus last shown, until the host reads it. */
    public IFocus<?> shown;

    public JeiRuntime(List<ItemStack> items) {
        this.items = items;
    }

    @Override public IIngredientManager getIngredientManager() { return this; }
    @Override public IJeiHelpers getJeiHelpers() { return this; }
    @Override public IRecipesGui getRecipesGui() { return this; }
    @Override public IFocusFactory getFocusFactory() { return IFocus::new; }

    @Override
    @SuppressWarnings("unchecked")
    public <V> Collection<V> getAllIngredients(IIngredientType<V> type) {
        return type == VanillaTypes.ITEM_STACK ? (Collection<V>) items : List.of();
    }

    @Override
    public <V> void show(IFocus<V> focus) {
        // Only records the focus, where JEI opens its recipes screen for it.
        shown = focus;
    }
}
