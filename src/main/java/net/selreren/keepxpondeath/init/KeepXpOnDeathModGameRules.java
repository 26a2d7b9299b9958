package net.selreren.keepxpondeath.init;

import net.minecraft.world.level.GameRules;

/**
 * Holds our custom keepXPAfterDeath game rule.
 */
public class KeepXpOnDeathModGameRules {
    public static GameRules.Key<GameRules.BooleanValue> KEEP_XP_AFTER_DEATH;

    /**
     * Must run before any handler looks up KEEP_XP_AFTER_DEATH, because until then the key is
     * null.
     */
    public static void init() {
        // Register a boolean gamerule: keepXPAfterDeath = true by default
        KEEP_XP_AFTER_DEATH = GameRules.m_46189_(
                "keepXPAfterDeath",
                GameRules.Category.PLAYER,
                GameRules.BooleanValue.m_46250_(true)
        );
    }
}
