// Stand-in for Minecraft's GameRules (SRG names): each world has its own values.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<String, Supplier<?>> TYPES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public GameRules() { TYPES.forEach((name, type) -> values.put(name, type.get())); }

    public static <T> Key<T> m_46189_(String name, Category category, Supplier<T> type) {
        // A repeated name silently replaces the earlier type here, whereas vanilla throws on a
        // duplicate registration.
        TYPES.put(name, type);
        return new Key<>(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) { return (T) values.get(key.name()); }

    public void set(String name, boolean value) { ((BooleanValue) values.get(name)).value = value; }

    public record Key<T>(String name) {}
    public enum Category { PLAYER }

    public static class BooleanValue {
        private boolean value;

        protected BooleanValue(boolean value) { this.value = value; }
        public static Supplier<BooleanValue> m_46250_(boolean value) { return () -> new BooleanValue(value); }
        public boolean m_46223_() { return value; }
    }
}
