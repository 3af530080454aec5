/*
 * Drives the JEI compatibility through RunClient with JEI loaded: the palette lists JEI's items
 * only after the runtime arrives, and choosing a row asks JEI to show that item's recipes.
 */
package com.cynedor.mods.butler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cynedor.mods.butler.compat.jei.ButlerJeiPlugin;
import host.RunClient;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The JEI paths, started and driven through the start as the game, JEI and a user would. */
class JeiTest {
    private final RunClient client = new RunClient(List.of("Diamond", "Diamond Sword", "Stick"), true);

    @Test
    void searchFindsJeiItemsOnceItsRuntimeIsDelivered() {
        // A null runtime comes first; the search after it still runs but lists no rows.
        new ButlerJeiPlugin().onRuntimeAvailable(null);
        client.joinWorld();
        client.act("open");
        assertEquals("screen: Butler (pauses game: false)\ndia\n", client.act("dia"));
        client.deliverJeiRuntime();
        client.act("open");
        assertEquals("screen: Butler (pauses game: false)\ndia\nDiamond\nRecipe\nDiamond Sword\nRecipe\n", client.act("dia"));
    }

    @Test
    void choosingARowShowsItsRecipesAndKeepsTheQueryOnce() {
        client.joinWorld();
        client.deliverJeiRuntime();
        client.act("open");
        client.act("dia");
        String results = "screen: Butler (pauses game: false)\ndia\nDiamond\nRecipe\nDiamond Sword\nRecipe\n";
        // Enter acts on the selected first row, so JEI gets Diamond as an output focus.
        assertEquals(results + "jei shows: OUTPUT Diamond\n", client.act("enter"));
        assertEquals(results, client.act("open"));
        assertEquals(results + "jei shows: OUTPUT Diamond Sword\n", client.act("click 2"));
        assertEquals(results, client.act("open"));
        // The earlier query came back only once: this third open shows an empty palette.
        assertEquals("screen: Butler (pauses game: false)\n", client.act("open"));
    }
}
