// Stand-in for Minecraft's MinecraftServer: its players and Forge's tick events.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public record MinecraftServer(PlayerList m_6846_) {
    public record PlayerList(List<ServerPlayer> m_11314_) {}

    /**
     * Only posts both tick events; Minecraft also ticks its levels between them.
     */
    public void tick() throws ReflectiveOperationException {
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, this));
        }
    }
}
