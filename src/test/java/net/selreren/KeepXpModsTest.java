/*
 * Loads the keep-XP mod the way Forge and Fabric would, then checks what a dying player drops and
 * what the replacement player receives. With the rule on, the drop is 0 and the old level,
 * progress and total come back. With the rule off, 100 is dropped and the new level stays 0.
 */
package net.selreren;

import static net.minecraft.server.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.selreren.keepxpondeath.init.KeepXpOnDeathModGameRules;
import org.junit.jupiter.api.Test;

class KeepXpModsTest {
    @Test
    void forgeModKeepsXpAcrossDeathWithTheRuleOn() {
        loadForge();
        assertTrue(new ServerLevel().m_46469_().m_46170_(KeepXpOnDeathModGameRules.KEEP_XP_AFTER_DEATH).m_46223_());
        // The rule is on but ServerStartedEvent has not been posted yet, so the drop stays at
        // min(30 × 7, 100) = 100.
        assertEquals(100, die(forgePlayer(30, 0.25f, 1500, true)));
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent());

        ServerPlayer player = forgePlayer(30, 0.25f, 1500, true);
        assertEquals(0, die(player));
        // A clone that does not come from a death restores nothing.
        assertEquals(0, newPlayer(player, false).f_36078_);
        // After a death, the old values reach the client as one experience packet, while the level
        // field itself stays 0.
        assertEquals("[ClientboundSetExperiencePacket[progress=0.25, total=1500, level=30]]", newPlayer(player, true).f_8906_.sent.toString());
        assertEquals(0, newPlayer(player, true).f_36078_);

        ServerPlayer ruleOff = forgePlayer(30, 0.25f, 1500, false);
        assertEquals(100, die(ruleOff));
        assertEquals(0, newPlayer(ruleOff, true).f_36078_);
    }

    @Test
    void fabricModKeepsXpAcrossRespawnWithTheRuleOn() throws ReflectiveOperationException {
        loadFabric();
        class_1937 world = new class_1937();
        // A world whose rule is still off and a player with no world both drop 100 and respawn at
        // level 0.
        for (class_1937 ruleOffOrNoWorld : Arrays.asList(world, null)) {
            class_1657 player = fabricPlayer(ruleOffOrNoWorld, 30, 0.25f, 1500, 42);
            assertEquals(100, player.getExperienceReward());
            assertEquals(0, respawn(player).field_7520);
        }
        world.method_8450().set("keep_xp_after_death", true);
        class_1657 player = fabricPlayer(world, 30, 0.25f, 1500, 42);
        assertEquals(0, player.getExperienceReward());
        class_1657 p = respawn(player);
        assertEquals(List.of(30, 0.25f, 1500, 42), List.of(p.field_7520, p.field_7510, p.field_7495, p.method_7272()));
    }
}
