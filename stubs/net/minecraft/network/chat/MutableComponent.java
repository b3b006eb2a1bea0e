// Stand-in for Minecraft's MutableComponent: styles are not drawn here.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String text) { this.text = new StringBuilder(text); }

    /**
     * Copies the other's text in at once, unlike Minecraft, which keeps it as a sibling.
     */
    public MutableComponent append(Component other) { text.append(other.getString()); return this; }

    public MutableComponent withStyle(ChatFormatting... formats) { return this; }

    public MutableComponent copy() { return new MutableComponent(getString()); }

    public String getString() { return text.toString(); }
}
