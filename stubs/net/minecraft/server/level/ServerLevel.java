// Stand-in for Minecraft's ServerLevel: flat ground below GROUND, air above, and a clock.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
    public static final int GROUND = 64;

    public BlockState ground = BlockState.STONE;
    public long dayTime;
    public final List<Zombie> zombies = new ArrayList<>();
    private final RandomSource random = new RandomSource();

    public enum BlockState {
        AIR, STONE, WATER;

        public boolean m_60795_() { return this == AIR; }
        public boolean m_60783_(ServerLevel level, BlockPos pos, Direction face) { return this == STONE; }
    }

    public boolean m_46461_() { return dayTime % 24000 < 12000; }
    public RandomSource m_213780_() { return random; }
    public BlockState m_8055_(BlockPos pos) { return pos.m_123342_() < GROUND ? ground : BlockState.AIR; }
    /**
     * Ignores the heightmap type and x and z, unlike Minecraft, where height varies per column.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) { return GROUND; }
    public boolean m_45527_(BlockPos pos) { return pos.m_123342_() >= GROUND - 1; }
    public void m_7967_(Zombie zombie) { zombies.add(zombie); }
    public float m_6436_(BlockPos pos) { return 1; }

    public List<Zombie> m_45976_(Class<Zombie> type, AABB box) {
        return zombies.stream().filter(zombie -> box.contains(zombie.x, zombie.y, zombie.z)).toList();
    }
}
