/*
 * Registers Fabric listeners on AFTER_RESPAWN and COPY_FROM. When keep_xp_after_death is on in the
 * new player's level, each listener copies field_7510, field_7495, field_7520 and the value of
 * method_7272 from the old player onto the new one.
 */
package net.selreren.keepxpafterdeath.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.selreren.keepxpafterdeath.init.KeepXpAfterDeathModGameRules;
import net.minecraft.class_1937;

public class KXPODProcedure {
    /**
     * Each call adds another pair of listeners, so it must run once; the loaded flag in
     * KeepXpAfterDeathModProcedures.load ensures that.
     */
    public static void init() {
        // Respawn classique (tp ou mort)
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            class_1937 level = newPlayer.method_5770();
            if (level == null) return;

            // The rule is read from the new player's level, not the old player's.
            if (!level.method_8450().method_8355(KeepXpAfterDeathModGameRules.KEEP_XP_AFTER_DEATH))
                return;

            newPlayer.field_7510 = oldPlayer.field_7510;
            newPlayer.field_7495 = oldPlayer.field_7495;
            newPlayer.field_7520 = oldPlayer.field_7520;
            newPlayer.method_7320(oldPlayer.method_7272());
        });

        // Recréation de joueur (copie depuis l'ancien joueur)
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            class_1937 level = newPlayer.method_5770();
            if (level == null) return;

            if (!level.method_8450().method_8355(KeepXpAfterDeathModGameRules.KEEP_XP_AFTER_DEATH))
                return;

            newPlayer.field_7510 = oldPlayer.field_7510;
            newPlayer.field_7495 = oldPlayer.field_7495;
            newPlayer.field_7520 = oldPlayer.field_7520;
            newPlayer.method_7320(oldPlayer.method_7272());
        });
    }
}
