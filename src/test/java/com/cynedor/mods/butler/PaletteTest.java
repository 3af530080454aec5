/*
 * Drives the palette through RunClient without JEI: opening only in a world, ranked search capped
 * at forty rows, the calculator copying to the clipboard, and the pause toggle on the config
 * screen. Tests compare the text act renders, and list() reaches into the open screen for its
 * rows.
 */
package com.cynedor.mods.butler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import host.RunClient;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

/** The palette's jobs, started and driven through the start as the game and a user would. */
class PaletteTest {
    private final RunClient client = new RunClient(List.of("Stick", "Diamond Sword", "Slab 2", "Diamond"), false);

    /**
     * Assumes the palette's second child is its ResultList; the cast fails if the screen's
     * children change order.
     */
    private ResultList list() {
        return (ResultList) client.mc.screen.children().get(1);
    }

    @Test
    void eachPressOpensAFreshPaletteOnceInAWorld() {
        client.act("open");
        assertNull(client.mc.screen);
        client.joinWorld();
        client.act("open");
        var first = client.mc.screen;
        assertEquals("screen: Butler (pauses game: false)\n", client.act("open"));
        assertNotSame(first, client.mc.screen);
    }

    @Test
    void searchListsMatchingRecipeResultsBestFirst() {
        client.joinWorld();
        client.act("open");
        assertEquals("screen: Butler (pauses game: false)\ndia\nDiamond\nRecipe\nDiamond Sword\nRecipe\n", client.act("dia"));
        assertEquals("Diamond", list().getSelected().row().title().getString());
        // Erasing the query keeps the list of the last one.
        String shown = client.act("d");
        // The box draws nothing once empty, as GuiGraphics skips empty strings, so the output is
        // that of d without its query line.
        assertEquals(shown.replace("\nd\n", "\n"), client.act(""));
        client.act("!?");
        assertEquals(0, list().children().size());
    }

    @Test
    void searchShowsAtMostFortyRows() {
        var many = new RunClient(IntStream.rangeClosed(1, 50).mapToObj(i -> "Stone " + i).toList(), false);
        many.joinWorld();
        many.act("open");
        // list() reads the one shared Minecraft instance, so it sees the screen of many, not of
        // client.
        many.act("stone");
        assertEquals(40, list().children().size());
    }

    @Test
    void calculatorShowsAndCopiesTheAnswer() {
        client.joinWorld();
        client.act("open");
        assertEquals("screen: Butler (pauses game: false)\n9*64\n576\n", client.act("9*64"));
        assertEquals("screen: Butler (pauses game: false)\n9*64\n576\nclipboard: 576\n", client.act("enter"));
        client.act("5/2");
        assertEquals("screen: Butler (pauses game: false)\n5/2\n2.5\nclipboard: 2.5\n", client.act("click 1"));
        // 2+ is no complete expression, so the text falls back to search and finds Slab 2.
        assertEquals("screen: Butler (pauses game: false)\n2+\nSlab 2\nRecipe\n", client.act("2+"));
    }

    @Test
    void configScreenTogglesPausing() {
        client.joinWorld();
        assertEquals("screen: butler configuration (pauses game: true)\nshowInventory: true\npauseInSinglePlayer: false\n",
                client.act("config"));
        // Row 2 of the config list is pauseInSinglePlayer; clicking it turns pausing on for the
        // palette.
        client.act("click 2");
        assertEquals("screen: Butler (pauses game: true)\n", client.act("open"));
    }
}
