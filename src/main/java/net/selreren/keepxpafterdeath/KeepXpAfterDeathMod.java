package net.selreren.keepxpafterdeath;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.selreren.keepxpafterdeath.init.KeepXpAfterDeathModGameRules;
import net.selreren.keepxpafterdeath.init.KeepXpAfterDeathModProcedures;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mod entry point. The game rule is registered right away at startup, but the respawn listeners
 * are only hooked once a server has started.
 */
public class KeepXpAfterDeathMod implements ModInitializer {

    public static final Logger LOGGER = LogManager.getLogger("keep_xp_after_death");

    @Override
    public void onInitialize() {
        LOGGER.info("KeepXpAfterDeathMod initializing...");

        // Enregistrement des game rules
        KeepXpAfterDeathModGameRules.KEEP_XP_AFTER_DEATH.toString(); // force le clinit

        // Quand le serveur est démarré (singleplayer ou dédié)
        ServerLifecycleEvents.SERVER_STARTED.register((MinecraftServer server) -> {
            LOGGER.info("Server started: initialisation du code serveur...");
            // Enregistre listeners/proc après que le serveur soit prêt
            KeepXpAfterDeathModProcedures.load();
        });
    }
}
