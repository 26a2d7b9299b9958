// Stand-in for Fabric API's GameRuleRegistry.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.Supplier;
import net.minecraft.class_1928;
import net.minecraft.world.level.GameRules;

public class GameRuleRegistry {
    public static <T> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, Supplier<T> type) {
        // The category is ignored, and the name joins the shared rule table.
        GameRules.m_46189_(name, null, type);
        return new class_1928.class_4313<>(name);
    }
}
