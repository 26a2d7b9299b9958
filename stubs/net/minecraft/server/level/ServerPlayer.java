// Stand-in for Minecraft's ServerPlayer (SRG names); its connection records the packets sent.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.Level;

public class ServerPlayer {
    private final Level level;
    private final UUID uuid;
    public int f_36078_;
    public float f_36080_;
    public int f_36079_;
    public final Connection f_8906_ = new Connection();

    public ServerPlayer(ServerLevel level, UUID uuid) { this.level = level; this.uuid = uuid; }
    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }

    public static class Connection {
        public final List<Object> sent = new ArrayList<>();

        /**
         * This only records the packet, whereas the game's connection sends it to the client.
         */
        public void m_9829_(Object packet) { sent.add(packet); }
    }
}
