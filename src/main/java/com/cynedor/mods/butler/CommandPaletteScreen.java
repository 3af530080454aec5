package com.cynedor.mods.butler;

import com.cynedor.mods.butler.compat.jei.JeiCompat;
import com.cynedor.mods.butler.search.FuzzySearch;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.lwjgl.glfw.GLFW;

/**
 * Search palette that fuzzy-matches item names and evaluates arithmetic, showing the answer as a
 * single row.
 */
public final class CommandPaletteScreen extends Screen {
    private ButlerEditBox input;
    private ResultList list;
    private Minecraft mc;
    private List<ResultList.Row> indexItems;
    private List<FuzzySearch.Entry<ResultList.Row>> index;

    public CommandPaletteScreen() {
        super(Component.literal("Butler"));
    }

    /**
     * Only takes effect where the game can pause, so the config setting matters in singleplayer.
     */
    @Override public boolean isPauseScreen() {
        return Config.PAUSE_IN_SINGLEPLAYER.get();
    }
    @Override
    protected void renderBlurredBackground(float partialTick) {
        // intentionally empty: no blur shader pass
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // intentionally empty: draw no tint/overlay at all
    }

    @Override protected void init() {
        Butler.LOGGER.debug("CommandPaletteScreen init() called!");
        // A resize rebuilds the widgets: keep the query typed into the old search box.
        if (input != null) ButlerUIState.currentSearchString = input.getValue();

        indexItems = new ArrayList<>();
        this.mc = Minecraft.getInstance();

        int w = 200;
        int x = (this.width - w) / 2;
        int y = this.height / 2 - 9;
        int listHeight = 75;

        // Vanlig EditBox, ingen suggestion-widget her
        input = new ButlerEditBox(this.font, x, y, w, 18, Component.literal("Searchbox"));
        input.setMaxLength(120);
        input.setEditable(true);
        input.setResponder(this::onQueryChanged);
        input.setKeyPressedResponder(this::onKeyPressed);
        addRenderableWidget(input);

        // Resultatliste
        list = new ResultList(this.getMinecraft(), x, y + 24, w, listHeight, 25, row -> {
            // Choosing a recipe row opens JEI and keeps the query so returning to the palette
            // shows the same results.
            if (row.isRecipe() && JeiCompat.isAvailable()) {
                JeiCompat.showRecipesGui(row.icon());
                // Keep the query so it is restored the next time Butler opens
                ButlerUIState.currentSearchString = input.getValue();
                return;
            }
            // Calculator rows copy their formatted answer to the clipboard.
            if (row.isCalculator()) {
                Minecraft.getInstance().keyboardHandler.setClipboard(row.title().getString());
            }
        });
        addRenderableWidget(list);

        // Bygg indeks fra JEI, eller fra vanilla RecipeBook uten JEI
        rebuildIndex();

        // Restore query from JEI focus if relevant, then always clear for next open
        input.setValue(ButlerUIState.currentSearchString);
        input.setCursorPosition(0);
        input.setHighlightPos(input.getValue().length());
        setInitialFocus(input);
        applyFilter(ButlerUIState.currentSearchString);
        // Cleared after use so a later opening starts empty unless a recipe row sets it again.
        ButlerUIState.currentSearchString = "";
    }


    /**
     * Enter chooses the first row regardless of which row is selected or hovered.
     */
    private void onKeyPressed(int keyCode) {
        if  (list.children().isEmpty()) {
            return;
        }
        // Support both Enter keys (257, 335)
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            list.children().getFirst().consume();
        }
    }
    private void resetList() {
        // Scroll back to the top after the query changes
        list.setScrollAmount(0.0);
    }

    // --- Søk ---
    private void onQueryChanged(String q) {
        resetList();

        // Any query that parses as an expression shows only the answer; all other text falls
        // through to item search.
        q = (q == null) ? "" : q;
        if (!q.isEmpty()) {
            // Calculate result and replace results
            if (showCalculatorResult(q))
                return;
        }

        // Apply filter
        applyFilter(q);
    }

    /// Returns true if it successfully evaluates query
    private boolean showCalculatorResult(String exprRaw) {
        // Blank or whitespace-only input is never treated as an expression.
        String expr = exprRaw.trim();
        if (expr.isEmpty()) {
            return false;
        }
        try {
            double value = Expression.eval(expr);
            String out = format(value);

            // Replace results with a single “answer” row
            List<ResultList.Row> result = List.of(new ResultList.Row(ItemStack.EMPTY, Component.literal(out), Component.literal(""), ResultList.RowType.Calculator));
            list.setResults(result);
            list.setSelected(list.getFirstElement());
            return true;
        } catch (RuntimeException ex) {
            // Not an expression, keep showing items
            return false;
        }
    }

    // Format: fjerner unødvendige .0 og avsluttende nuller
    private static String format(double v) {
        // Whole values print without a decimal, e.g. 4.0 becomes "4"; others drop trailing zeros,
        // e.g. 2.50 becomes "2.5".
        if (v == (long) v) return Long.toString((long) v);
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }


    /**
     * Prefers JEI's full item list; without JEI only recipes in the player's recipe book are
     * indexed.
     */
    private void rebuildIndex() {
        indexItems.clear();
        if (JeiCompat.isAvailable()) {
            JeiCompat.getAllItems().forEach(itemStack -> indexItems.add(new ResultList.Row(itemStack.copy(), itemStack.getHoverName(),
                    Component.translatable("butler.recipe"), ResultList.RowType.Recipe)));
        } else {
            ClientRecipeBook recipeBook = mc.player.getRecipeBook();
            RegistryAccess access = Minecraft.getInstance().level.registryAccess();
            recipeBook.getCollections().forEach(collection -> collection.getRecipes().forEach(entry -> {
                ItemStack resultItem = entry.value().getResultItem(access).copy();
                indexItems.add(new ResultList.Row(resultItem, resultItem.getHoverName(), Component.translatable("butler.recipe"), ResultList.RowType.Recipe));
            }));
        }

        index = indexItems.stream()
                .map(r -> new FuzzySearch.Entry<>(r, r.title().getString()))
                .toList();
    }

    private void applyFilter(String q) {
        // An empty query leaves the current list untouched rather than clearing it.
        if (q.isEmpty()) {
            return;
        }
        var opt = new FuzzySearch.Options();
        // Caps results at 40 and drops matches scoring below 5.
        opt.maxResults = 40;
        opt.minScore = 5;

        List<FuzzySearch.Scored<ResultList.Row>> hits = FuzzySearch.search(index, q, opt);

        // Bygg rådata til listen og velg første element
        ArrayList<ResultList.Row> tempList = new ArrayList<>();
        // Sorting uses Scored's own ordering before rows are added to the list.
        hits.stream().sorted().forEachOrdered(rowScored -> tempList.add(rowScored.value()));
        list.setResults(tempList);
        if (!tempList.isEmpty()) {
            list.setSelected(list.getFirstElement());
        }
    }
}
