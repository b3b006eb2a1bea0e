/*
 * Drives the mod through the Game host, which is started once before all tests and shared by them.
 * Each test crafts, posts tooltip or attribute events, or reads the tab registry, then checks what
 * the mod's recipe and handlers produce. Crafting goes through upgrade, which turns a result into
 * its multiplier or 0, and pickaxe builds tools that carry a given multiplier. Config changes are
 * written to the shared temporary folder and reloaded, so the last maximum stays in force for any
 * test that runs after them.
 */
package org.draririo.toolx;

import static org.junit.jupiter.api.Assertions.*;

import host.Game;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ToolxTest {
    /**
     * Static, so JUnit makes one folder for the whole class; it starts empty, so config values
     * keep their defaults until setMaximum writes a file.
     */
    @TempDir
    static Path serverConfig;
    static final Game game = new Game();
    static final ItemStack DIAMOND = new ItemStack(Items.DIAMOND), PICKAXE = new ItemStack(Items.DIAMOND_PICKAXE);

    @BeforeAll
    static void start() throws Exception { game.start(serverConfig); }

    static ItemStack pickaxe(int multiplier) {
        // Copies the shared stack with its components, so setting the multiplier never changes
        // PICKAXE itself.
        ItemStack stack = PICKAXE.copyWithCount(1);
        stack.set(ToolxDataComponents.MULTIPLIER.get(), multiplier);
        return stack;
    }

    static int upgrade(int width, int height, ItemStack... grid) {
        ItemStack result = game.craft(width, height, grid);
        // An empty result maps to 0, so a refused match and a multiplier compare as one int.
        return result.isEmpty() ? 0 : ToolxDataComponents.getMultiplier(result);
    }

    @Test
    void tabIsRegistered() {
        var tab = Registries.CREATIVE_MODE_TAB.get("toolx:toolx_tab");
        // Translatable text shows its key in this host, so the title reads as the key.
        assertEquals("itemGroup.toolx", tab.title().getString());
        assertTrue(tab.icon().get().is(Items.DIAMOND_PICKAXE));
        assertEquals(List.of(CreativeModeTabs.TOOLS_AND_UTILITIES), tab.tabsBefore());
    }

    @Test
    void twoPlainPickaxesMakeX2() {
        ItemStack result = game.craft(3, 1, PICKAXE, DIAMOND, PICKAXE);
        assertTrue(result.is(Items.DIAMOND_PICKAXE));
        assertEquals(2, ToolxDataComponents.getMultiplier(result));
    }

    @Test
    void serverConfigSetsTheMaximum() throws Exception {
        setMaximum(5);
        // x3 plus x2 gives x5 under a maximum of 5; under a maximum of 1 the same pair gives
        // nothing, while x2 plus a plain pickaxe still gives x3.
        assertEquals(5, upgrade(3, 1, pickaxe(3), DIAMOND, pickaxe(2)));
        setMaximum(1);
        assertEquals(3, upgrade(3, 1, pickaxe(2), DIAMOND, PICKAXE));
        assertEquals(0, upgrade(3, 1, pickaxe(3), DIAMOND, pickaxe(2)));
    }

    static void setMaximum(int value) throws Exception {
        // The file name must match the one the mod registers, since loadConfigs reads only
        // registered names.
        Files.writeString(serverConfig.resolve("toolx-settings.toml"), "[general]\nmaxMultiplier = " + value);
        game.loadConfigs(serverConfig);
    }

    @Test
    void multiplierAddsAttackDamageAndSpeed() {
        double[] x3 = game.attributeModifiers(pickaxe(3)).stream().mapToDouble(entry -> entry.modifier().amount()).toArray();
        // The pickaxe's own base damage and speed come first, then the two modifiers the mod adds
        // for x3.
        assertArrayEquals(new double[] {4.0, -2.8, 8.0, 2.4}, x3, 1e-9);
        // A plain pickaxe (x1) keeps only its two base modifiers.
        assertEquals(2, game.attributeModifiers(PICKAXE).size());
    }

    @Test
    void tooltipShowsTheMultiplier() {
        assertEquals(List.of("Diamond Pickaxe", "Multiplicador: x3"), game.tooltip(pickaxe(3)).stream().map(Component::getString).toList());
        assertEquals(1, game.tooltip(PICKAXE).size());
    }

    @Test
    void recipeRules() {
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        assertEquals(2, upgrade(1, 3, PICKAXE, DIAMOND, PICKAXE), "column");
        assertEquals(0, upgrade(3, 1, PICKAXE, sword, PICKAXE), "wrong material");
        assertEquals(0, upgrade(3, 1, PICKAXE, DIAMOND, sword), "different tools");
        assertEquals(0, upgrade(3, 1, DIAMOND, DIAMOND, DIAMOND), "no tools");
        // Four items in a 3x2 grid are refused, even though the top row alone would match.
        assertEquals(0, upgrade(3, 2, PICKAXE, DIAMOND, PICKAXE, DIAMOND, ItemStack.EMPTY, ItemStack.EMPTY), "four items");
    }
}
