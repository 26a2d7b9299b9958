// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class Clone extends net.minecraftforge.event.entity.EntityEvent {
        private final boolean wasDeath;

        /**
         * Carries no original player, so there is no getOriginal as in Forge.
         */
        public Clone(Object newPlayer, boolean wasDeath) { super(newPlayer); this.wasDeath = wasDeath; }
        public boolean isWasDeath() { return wasDeath; }
    }
}
