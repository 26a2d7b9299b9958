/*
 * Registers a boolean game rule with the id keep_xp_after_death and default false, through
 * Fabric's GameRuleRegistry.
 */
package net.selreren.keepxpafterdeath.init;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class KeepXpAfterDeathModGameRules {
    /**
     * The mixin and the listeners read the rule through this key. Registration runs in the static
     * initializer.
     */
    public static final class_1928.class_4313<class_1928.class_4310> KEEP_XP_AFTER_DEATH =
            GameRuleRegistry.register("keep_xp_after_death",
                    class_1928.class_5198.field_24094,
                    GameRuleFactory.createBooleanRule(false)
            );
}
