// The start: a short example that plays the part of NeoForge, the game and JEI, so that the mod can
// be started and used. The items named on the command line are the results of the player's
// recipes and, with --jei, JEI's item list; each line of standard input is one user action.
package host;

import com.cynedor.mods.butler.ButlerClient;
import com.cynedor.mods.butler.compat.jei.ButlerJeiPlugin;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.recipebook.RecipeCollection;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.lwjgl.glfw.GLFW;

public final class RunClient {
    public final Minecraft mc = Minecraft.getInstance();
    private final ModContainer container = new ModContainer("butler");
    private final IEventBus bus = BusBuilder.builder().build();
    private final List<ItemStack> items;
    /** JEI's runtime, when JEI is loaded. */
    public final JeiRuntime jei;
    private String clipboard;

    /** Loads the mod as NeoForge would, with JEI beside it or not; no world is joined yet. */
    public RunClient(List<String> itemNames, boolean jeiLoaded) {
        items = itemNames.stream().map(ItemStack::new).toList();
        mc.player = null;
        mc.setScreen(null);
        ModList.get().loaded().clear();
        ModList.get().loaded().add("butler");
        if (jeiLoaded) ModList.get().loaded().add("jei");
        jei = jeiLoaded ? new JeiRuntime(items) : null;
        new ButlerClient(container);
        bus.register(ButlerClient.class);
        bus.post(new RegisterKeyMappingsEvent());
        bus.post(new FMLClientSetupEvent());
        clipboard = mc.keyboardHandler.getClipboard();
    }

    /** A player whose recipe book holds one recipe for each item, in a level. */
    public void joinWorld() {
        List<RecipeHolder> recipes = items.stream().map(item -> new RecipeHolder(registries -> item)).toList();
        mc.player = new LocalPlayer(new ClientRecipeBook(List.of(new RecipeCollection(recipes))));
        mc.level = new ClientLevel();
    }

    /** JEI creates the plugin and hands it the runtime once it is ready. */
    public void deliverJeiRuntime() {
        new ButlerJeiPlugin().onRuntimeAvailable(jei);
    }

    /** Does one user action, then tells what the user sees. */
    public String act(String action) {
        Screen screen = mc.screen;
        if (action.equals("open")) {
            // One press is followed by exactly one tick here, while the game posts
            // ClientTickEvent.Post after every client tick, twenty times a second.
            KeyMapping.click(InputConstants.KEY_N);
            bus.post(new ClientTickEvent.Post());
        } else if (action.equals("config")) {
            // In the game, NeoForge's mod list opens this factory's screen from its config button;
            // here it is opened directly over the current screen.
            mc.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, screen));
        } else if (screen == null) {
            return render();
        } else if (action.equals("enter")) {
            screen.keyPressed(GLFW.GLFW_KEY_ENTER, 0, 0);
        } else if (action.matches("click \\d+")) {
            child(screen, ObjectSelectionList.class).ifPresent(list ->
                    screen.mouseClicked(list.getRowLeft() + 1, list.getRowTop(Integer.parseInt(action.substring(6)) - 1) + 1, GLFW.GLFW_MOUSE_BUTTON_LEFT));
        } else {
            child(screen, EditBox.class).ifPresent(box -> {
                screen.mouseClicked(box.getX() + 1, box.getY() + 1, GLFW.GLFW_MOUSE_BUTTON_LEFT);
                for (int i = box.getValue().length(); i > 0; i--) screen.keyPressed(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
                for (char c : action.toCharArray()) screen.charTyped(c, 0);
            });
        }
        return render();
    }

    private static <T> Optional<T> child(Screen screen, Class<T> type) {
        return screen.children().stream().filter(type::isInstance).map(type::cast).findFirst();
    }

    private String render() {
        StringBuilder out = new StringBuilder();
        if (mc.screen != null) {
            out.append("screen: ").append(mc.screen.getTitle().getString())
                    .append(" (pauses game: ").append(mc.screen.isPauseScreen()).append(")\n");
            GuiGraphics graphics = new GuiGraphics();
            mc.screen.render(graphics, -1, -1, 0);
            graphics.texts.forEach(text -> out.append(text).append('\n'));
        }
        if (!mc.keyboardHandler.getClipboard().equals(clipboard)) {
            clipboard = mc.keyboardHandler.getClipboard();
            out.append("clipboard: ").append(clipboard).append('\n');
        }
        if (jei != null && jei.shown != null) {
            out.append("jei shows: ").append(jei.shown.role()).append(' ').append(jei.shown.value()).append('\n');
            jei.shown = null;
        }
        return out.toString();
    }

    public static void main(String[] args) throws IOException {
        List<String> argList = Arrays.asList(args);
        RunClient client = new RunClient(argList.stream().filter(a -> !a.equals("--jei")).toList(), argList.contains("--jei"));
        client.joinWorld();
        if (client.jei != null) client.deliverJeiRuntime();
        System.out.print(client.act("open"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.print(client.act(line));
    }
}
