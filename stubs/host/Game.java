// Stand-in host: does the NeoForge loader's and Minecraft's part for ToolX.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.draririo.toolx.ToolxMod;
import org.draririo.toolx.event.AttributeEvents;
import org.draririo.toolx.event.ClientTooltipEvents;

public class Game {
    private final IEventBus gameBus = BusBuilder.builder().build();
    private final ModContainer container = new ModContainer();
    private CustomRecipe recipe;

    public void start(Path serverConfigDir) throws IOException {
        IEventBus modBus = BusBuilder.builder().build();
        new ToolxMod(modBus, container);
        // Subscriber classes are registered by hand here, while NeoForge's loader finds them
        // through @EventBusSubscriber.
        modBus.register(ToolxMod.ClientModEvents.class);
        gameBus.register(AttributeEvents.class);
        gameBus.register(ClientTooltipEvents.class);
        // Server configs load here before the setup events, while NeoForge loads them only when a
        // server starts.
        loadConfigs(serverConfigDir);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        byte[] data = Game.class.getResourceAsStream("/data/toolx/recipe/tool_upgrade.json").readAllBytes();
        JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
        recipe = Registries.RECIPE_SERIALIZER.get(json.get("type").getAsString()).fromJson(json);
    }

    // Reads each registered config from the server-config folder, as a server does when it starts.
    public void loadConfigs(Path serverConfigDir) {
        container.configs.forEach((fileName, spec) -> spec.load(serverConfigDir.resolve(fileName)));
    }

    public ItemStack craft(int width, int height, ItemStack... stacks) {
        CraftingInput input = new CraftingInput(width, height, List.of(stacks));
        // Passes null where the game gives a level and registry access.
        return recipe.canCraftInDimensions(width, height) && recipe.matches(input, null) ? recipe.assemble(input, null) : ItemStack.EMPTY;
    }

    public List<Component> tooltip(ItemStack stack) { return gameBus.post(new ItemTooltipEvent(stack)).getToolTip(); }

    public List<ItemAttributeModifierEvent.Entry> attributeModifiers(ItemStack stack) {
        return gameBus.post(new ItemAttributeModifierEvent(stack)).getModifiers();
    }

    public static void main(String[] args) throws IOException {
        Game game = new Game();
        game.start(Path.of("serverconfig"));
        CreativeModeTab tab = ToolxMod.TOOLX_TAB.get();
        System.out.println("Tab: " + tab.title().getString() + ", icon " + tab.icon().get().getHoverName().getString() + ", after " + tab.tabsBefore());
        ItemStack pickaxe = new ItemStack(Items.DIAMOND_PICKAXE);
        ItemStack result = game.craft(3, 1, pickaxe, new ItemStack(Items.DIAMOND), pickaxe);
        game.tooltip(result).forEach(line -> System.out.println(line.getString()));
        game.attributeModifiers(result).forEach(System.out::println);
    }
}
