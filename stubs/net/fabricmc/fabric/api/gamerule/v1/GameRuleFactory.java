// Stand-in for Fabric API's GameRuleFactory.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.Supplier;
import net.minecraft.class_1928.class_4310;

public class GameRuleFactory {
    /**
     * Returns a plain value supplier; Fabric API returns a rule type.
     */
    public static Supplier<class_4310> createBooleanRule(boolean value) { return () -> new class_4310(value); }
}
