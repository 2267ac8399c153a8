/*
 * Counts server ticks and, once the configured interval is reached, makes one spawn attempt for
 * each player the server returns. Each attempt can pass an optional level gate, a chance roll and
 * a nearby-zombie cap, then samples up to ten ground positions in a ring around the player. At
 * most one zombie spawns per player per check.
 */
package com.lanralio.daylightzombies;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ZombieSpawnHandler {

    /**
     * A single counter shared by all players. With the default of 100, checks run every 100 ticks
     * (five seconds).
     */
    private int tickCounter = 0;

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires in both START and END phases, so filtering keeps one count per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        tickCounter++;
        // The test uses >=, so lowering the interval below the current count (count 150, new
        // interval 100) runs a check on the next tick.
        if (tickCounter < Config.SPAWN_CHECK_INTERVAL_TICKS.get()) {
            return;
        }
        tickCounter = 0;

        for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
            trySpawnNear(player);
        }
    }

    private void trySpawnNear(ServerPlayer player) {
        ServerLevel level = player.m_284548_();

        if (Config.ONLY_DURING_DAY.get() && !level.m_46461_()) {
            return;
        }

        RandomSource random = level.m_213780_();
        // Skip this spawn attempt entirely based on a chance
        // (e.g. spawnChance = 0.5 => only half the time does a spawn attempt actually try to run)
        if (random.m_188500_() > Config.SPAWN_CHANCE.get()) {
            return;
        }

        double radius = Config.SPAWN_RADIUS.get();
        // The box is inflated by radius on every side. It is a cube, so its corners lie farther
        // than radius.
        AABB zone = player.m_20191_().m_82400_(radius);
        List<Zombie> nearby = level.m_45976_(Zombie.class, zone);

        // Check cap BEFORE doing the spawn-position search work
        if (nearby.size() >= Config.MAX_ZOMBIES_PER_PLAYER.get()) {
            return;
        }

        BlockPos spawnPos = findSpawnPosition(level, player, radius, random);
        if (spawnPos == null) return;

        Zombie zombie = new Zombie(EntityType.f_20501_, level);
        // Adding 0.5 places the zombie at the centre of the block column.
        zombie.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, random.m_188501_() * 360, 0);
        zombie.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
        level.m_7967_(zombie);
    }

    private BlockPos findSpawnPosition(ServerLevel level, ServerPlayer player, double radius, RandomSource random) {
        double minDist = Config.MIN_SPAWN_DISTANCE.get();

        // Try a few random samples before giving up
        for (int attempt = 0; attempt < 10; attempt++) {
            double angle = random.m_188500_() * Math.PI * 2.0;
            // random distance between minDist and radius
            double distance = minDist + random.m_188500_() * (radius - minDist);

            // Math.floor keeps negative coordinates correct: -3.2 becomes -4, where a plain cast
            // would give -3.
            int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
            int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);

            BlockPos candidate = new BlockPos(x, y, z);
            BlockPos below = new BlockPos(x, y - 1, z);

            if (Config.REQUIRE_SKY_VISIBLE.get() && !level.m_45527_(candidate)) {
                continue;
            }
            // A sample that fails any check goes to the next attempt, not a retry.
            if (!level.m_8055_(below).m_60783_(level, below, Direction.UP)) {
                continue;
            }
            if (!level.m_8055_(candidate).m_60795_() || !level.m_8055_(candidate.m_7494_()).m_60795_()) {
                continue;
            }

            return candidate;
        }
        return null;
    }
}
