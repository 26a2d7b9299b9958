// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1657;

public class ServerPlayerEvents {
    /**
     * Both events share one listener type here; Fabric API gives each event its own.
     */
    public static final Event<Respawn> COPY_FROM = respawnEvent(), AFTER_RESPAWN = respawnEvent();

    public interface Respawn { void onRespawn(class_1657 oldPlayer, class_1657 newPlayer, boolean alive); }

    private static Event<Respawn> respawnEvent() {
        return new Event<>(listeners -> (oldPlayer, newPlayer, alive) -> listeners.forEach(l -> l.onRespawn(oldPlayer, newPlayer, alive)));
    }
}
