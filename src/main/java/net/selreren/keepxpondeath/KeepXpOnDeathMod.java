/*
 * Sets the mod up with Forge in two stages. The constructor adds commonSetup to the mod event bus
 * and registers this instance on the Forge bus so that onServerStarted gets called. Common setup
 * creates the keepXPAfterDeath rule key, and server start registers the death handlers that read
 * that key, so setup has to run first.
 */
package net.selreren.keepxpondeath;

import net.selreren.keepxpondeath.init.KeepXpOnDeathModGameRules;
import net.selreren.keepxpondeath.init.KeepXpOnDeathModProcedures;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("keep_xp_after_death")
public class KeepXpOnDeathMod {
    public static final String MODID = "keep_xp_after_death";
    /**
     * Logger named after the mod id and shared by both lifecycle methods.
     */
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public KeepXpOnDeathMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only the listener is added here; the rule key stays null until common setup runs.
        modBus.addListener(this::commonSetup);
        // Register server lifecycle events on the Forge bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    // Runs shared startup code
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Keep XP On Death mod initializing...");
        // Register the game rule during common setup
        KeepXpOnDeathModGameRules.init();
    }

    // Called once the server has started; registers the server-side procedures
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        LOGGER.info("Server started: initializing server-side procedures...");
        // The death handlers become active only from this point, so deaths before server start are
        // never captured.
        KeepXpOnDeathModProcedures.load();
    }
}
