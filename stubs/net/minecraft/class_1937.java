// Stand-in for Minecraft's World (intermediary names).
package net.minecraft;

public class class_1937 {
    private final class_1928 rules = new class_1928();

    public class_1928 method_8450() { return rules; }
}
