// Stand-in for Minecraft's GameRules (intermediary names).
package net.minecraft;

import net.minecraft.world.level.GameRules;

public class class_1928 extends GameRules {
    public boolean method_8355(class_4313<class_4310> key) { return m_46170_(new Key<class_4310>(key.name())).m_46223_(); }

    public record class_4313<T>(String name) {}

    public static class class_4310 extends BooleanValue {
        public class_4310(boolean value) { super(value); }
    }

    /**
     * One constant, unlike Minecraft's several rule categories.
     */
    public enum class_5198 { field_24094 }
}
