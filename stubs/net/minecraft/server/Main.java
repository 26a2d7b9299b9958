// Host's part: loads the mod as Forge or Fabric Loader does, lets a player die and respawn as the game does.
package net.minecraft.server;

import java.util.UUID;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.MixinService;
import net.minecraft.*;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.selreren.keepxpondeath.KeepXpOnDeathMod;

public class Main {
    /**
     * Takes the loader name, then level, progress and total, then a score for Fabric, and on or
     * off as the last argument, and runs one death and respawn; the game's Main instead starts the
     * dedicated server from its option flags.
     */
    public static void main(String[] args) throws Exception {
        int level = Integer.parseInt(args[1]), total = Integer.parseInt(args[3]);
        float progress = Float.parseFloat(args[2]);
        boolean rule = args[args.length - 1].equals("on");
        if (args[0].equals("forge")) {
            loadForge();
            MinecraftForge.EVENT_BUS.post(new ServerStartedEvent());
            ServerPlayer player = forgePlayer(level, progress, total, rule);
            System.out.println("dropped XP: " + die(player));
            ServerPlayer p = newPlayer(player, true);
            System.out.printf("new player: level %d, progress %s, total %d, packets %s%n", p.f_36078_, p.f_36080_, p.f_36079_, p.f_8906_.sent);
            return;
        }
        loadFabric();
        class_1937 world = new class_1937();
        world.method_8450().set("keep_xp_after_death", rule);
        class_1657 player = fabricPlayer(world, level, progress, total, Integer.parseInt(args[4]));
        System.out.println("dropped XP: " + player.getExperienceReward());
        class_1657 p = respawn(player);
        System.out.printf("new player: level %d, progress %s, total %d, score %d%n", p.field_7520, p.field_7510, p.field_7495, p.method_7272());
    }

    public static void loadForge() {
        new KeepXpOnDeathMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    public static ServerPlayer forgePlayer(int level, float progress, int total, boolean rule) {
        ServerLevel world = new ServerLevel();
        world.m_46469_().set("keepXPAfterDeath", rule);
        ServerPlayer player = new ServerPlayer(world, UUID.randomUUID());
        player.f_36078_ = level;
        player.f_36080_ = progress;
        player.f_36079_ = total;
        return player;
    }

    public static int die(ServerPlayer player) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
        LivingExperienceDropEvent drop = new LivingExperienceDropEvent(player, Math.min(player.f_36078_ * 7, 100));
        MinecraftForge.EVENT_BUS.post(drop);
        // The drop event is posted whatever the death listeners did, whereas in Forge a canceled
        // LivingDeathEvent stops the death.
        return drop.getDroppedExperience();
    }

    public static ServerPlayer newPlayer(ServerPlayer player, boolean wasDeath) {
        ServerPlayer newPlayer = new ServerPlayer((ServerLevel) player.m_9236_(), player.m_20148_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(newPlayer, wasDeath));
        return newPlayer;
    }

    public static void loadFabric() throws ReflectiveOperationException {
        for (var entrypoint : MixinService.modJson().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(new MinecraftServer());
    }

    public static class_1657 fabricPlayer(class_1937 world, int level, float progress, int total, int score) {
        class_1657 player = new class_1657(world);
        player.field_7520 = level;
        player.field_7510 = progress;
        player.field_7495 = total;
        player.method_7320(score);
        return player;
    }

    public static class_1657 respawn(class_1657 player) {
        class_1657 newPlayer = new class_1657(player.method_5770());
        ServerPlayerEvents.COPY_FROM.invoker().onRespawn(player, newPlayer, false);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().onRespawn(player, newPlayer, false);
        return newPlayer;
    }
}
