// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;

public class Zombie {
    public double x, y, z;

    /**
     * Ignores both arguments; Minecraft's Zombie keeps its level.
     */
    public Zombie(EntityType type, ServerLevel level) {}
    public void m_7678_(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
    public void m_6518_(ServerLevel level, float difficulty, MobSpawnType reason, Object groupData, Object tag) {}
}
