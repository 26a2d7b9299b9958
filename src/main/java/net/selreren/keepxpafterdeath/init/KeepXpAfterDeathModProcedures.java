package net.selreren.keepxpafterdeath.init;

import net.selreren.keepxpafterdeath.procedures.KXPODProcedure;

public class KeepXpAfterDeathModProcedures {
    private static boolean loaded;

    /**
     * Called from the SERVER_STARTED callback. Listener registration itself lives in
     * KXPODProcedure. Only the first call registers, as the events outlive the server.
     */
    public static void load() {
        if (loaded) return;
        loaded = true;
        // initialise les procedures (enregistre les listeners Fabric)
        KXPODProcedure.init();
    }
}
