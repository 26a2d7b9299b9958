// Stand-in for Forge's LivingExperienceDropEvent.
package net.minecraftforge.event.entity.living;

public class LivingExperienceDropEvent extends net.minecraftforge.event.entity.EntityEvent {
    private int droppedExperience;

    /**
     * No attacking player or original amount is kept, unlike Forge's event.
     */
    public LivingExperienceDropEvent(Object entity, int droppedExperience) { super(entity); setDroppedExperience(droppedExperience); }
    public int getDroppedExperience() { return droppedExperience; }
    public void setDroppedExperience(int droppedExperience) { this.droppedExperience = droppedExperience; }
}
