// Stand-in for Minecraft's Component: a translatable one shows its key.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    MutableComponent copy();

    static MutableComponent literal(String text) { return new MutableComponent(text); }

    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
