package net.selreren.keepxpafterdeath.init;

import net.selreren.keepxpafterdeath.procedures.KXPODProcedure;

public class KeepXpAfterDeathModProcedures {

    /**
     * Called from the SERVER_STARTED callback. Listener registration itself lives in
     * KXPODProcedure.
     */
    public static void load() {
        // initialise les procedures (enregistre les listeners Fabric)
        KXPODProcedure.init();
    }
}
