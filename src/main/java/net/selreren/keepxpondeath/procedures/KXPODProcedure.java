/*
 * Keeps a player's experience across death while the keepXPAfterDeath rule is on. onPlayerDeath
 * saves three experience fields into STORED_XP under the player's UUID, and onExperienceDrop sets
 * the dropped amount to zero. onPlayerClone then takes the entry back out, copies it onto the
 * respawned player and tells the client. The map is the only state linking the death and clone
 * events, so a restore needs a saved death entry first.
 */
package net.selreren.keepxpondeath.procedures;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.selreren.keepxpondeath.init.KeepXpOnDeathModGameRules;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KXPODProcedure {
    // Store XP data in a thread-safe map for concurrent access
    private static final ConcurrentHashMap<UUID, XPData> STORED_XP = new ConcurrentHashMap<>();

    // Record to hold XP data
    private record XPData(int level, float progress, int totalExperience) {}

    // Capture XP on player death if keepXPAfterDeath is true
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        GameRules.BooleanValue rule =
                level.m_46469_().m_46170_(KeepXpOnDeathModGameRules.KEEP_XP_AFTER_DEATH);
        // With the rule off nothing is stored, so the later clone finds no entry and leaves the
        // new player's experience unchanged.
        if (!rule.m_46223_()) return;

        // A second death before a clone overwrites the earlier entry for the same UUID.
        STORED_XP.put(player.m_20148_(),
                new XPData(player.f_36078_, player.f_36080_, player.f_36079_));
    }

    // Drop no XP if keepXPAfterDeath is true
    @SubscribeEvent
    public static void onExperienceDrop(LivingExperienceDropEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!(player.m_9236_() instanceof ServerLevel level)) return;

        GameRules.BooleanValue rule =
                level.m_46469_().m_46170_(KeepXpOnDeathModGameRules.KEEP_XP_AFTER_DEATH);
        if (rule.m_46223_()) {
            // Setting zero here stops the kept experience from also dropping as orbs.
            event.setDroppedExperience(0);
        }
    }

    // Restore XP after respawn if keepXPAfterDeath was true
    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Clones that were not caused by death are skipped and leave any stored entry in place.
        if (!event.isWasDeath()) return;
        if (!(event.getEntity() instanceof ServerPlayer newPlayer)) return;

        // Removing the entry makes each saved value apply to only one respawn.
        XPData data = STORED_XP.remove(newPlayer.m_20148_());
        if (data == null) return;

        // Restore levels and progress
        newPlayer.f_36078_ = data.level();
        newPlayer.f_36080_ = data.progress();
        newPlayer.f_36079_ = data.totalExperience();

        // Notify client of XP change
        newPlayer.f_8906_.m_9829_(new ClientboundSetExperiencePacket(
                newPlayer.f_36080_,
                newPlayer.f_36079_,
                newPlayer.f_36078_
        ));
    }
}
