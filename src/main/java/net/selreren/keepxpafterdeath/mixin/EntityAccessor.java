/*
 * Accessor mixin on class_1297 exposing its field named level as getLevel, reached by casting
 * this.
 */
package net.selreren.keepxpafterdeath.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {
    @Accessor("level")
    class_1937 getLevel();
}
