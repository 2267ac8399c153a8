// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.phys.AABB;

public record ServerPlayer(ServerLevel m_284548_, double m_20185_, double y, double m_20189_) {
    /**
     * A 1-block cube, unlike Minecraft's 0.6-by-1.8 player box.
     */
    public AABB m_20191_() { return new AABB(m_20185_ - 0.5, y, m_20189_ - 0.5, m_20185_ + 0.5, y + 1, m_20189_ + 0.5); }
}
