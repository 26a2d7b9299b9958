package net.selreren.keepxpafterdeath.mixin;

import net.selreren.keepxpafterdeath.init.KeepXpAfterDeathModGameRules;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerMixin {

    /**
     * Runs before getExperienceReward, which every XP drop reads. With the rule on it returns 0;
     * otherwise the original method runs unchanged.
     */
    @Inject(
            method = "getExperienceReward()I",
            at = @At("HEAD"),
            cancellable = true
    )
    private void keepXp_zeroExperienceReward(CallbackInfoReturnable<Integer> cir) {
        // Accède au champ "level" via EntityAccessor (voir fichier séparé)
        class_1937 level = ((EntityAccessor) this).getLevel();
        // Without a level the rule cannot be read, so the vanilla result stands.
        if (level == null) return;
        if (!level.method_8450().method_8355(KeepXpAfterDeathModGameRules.KEEP_XP_AFTER_DEATH)) return;
        // Si la règle est active => retourne 0 => le code ne jette pas d'XP
        cir.setReturnValue(0);
    }
}
