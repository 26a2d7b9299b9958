package net.selreren.keepxpondeath.init;

import net.selreren.keepxpondeath.procedures.KXPODProcedure;
import net.minecraftforge.common.MinecraftForge;

/**
 * Registers our death procedure handlers on the Forge event bus.
 */
public class KeepXpOnDeathModProcedures {
    public static void load() {
        // Registering the class rather than an instance subscribes only its static handler
        // methods.
        MinecraftForge.EVENT_BUS.register(KXPODProcedure.class);
    }
}
