// Stand-in for Forge's EntityEvent.
package net.minecraftforge.event.entity;

public class EntityEvent {
    private final Object entity;

    public EntityEvent(Object entity) { this.entity = entity; }
    /**
     * Returns Object here; Forge types the entity as Entity.
     */
    public Object getEntity() { return entity; }
}
