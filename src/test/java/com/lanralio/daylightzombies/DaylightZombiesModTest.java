/*
 * Checks the mod end to end against the stubs. Setup writes a config with one valid and one
 * out-of-range value, then loads the mod once for every test. One test reads the corrected config,
 * and the others tick fresh levels through ExampleServer.run and count zombies by day, at night
 * and over water.
 */
package com.lanralio.daylightzombies;

import static com.lanralio.daylightzombies.ExampleServer.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.server.level.ServerLevel;

// One mod load: each test ticks a multiple of the 40-tick interval, so its counter ends at zero.
public class DaylightZombiesModTest {
    static final Path FILE = Path.of("config", "daylightzombies-common.toml");

    @BeforeClass
    public static void loadModWithUserConfig() throws Exception {
        Files.createDirectories(FILE.getParent());
        // 500 is out of range, so loading resets it to 15 while 40 stays; this write must come
        // before loadMod.
        Files.writeString(FILE, "[spawning]\nspawnCheckIntervalTicks = 40\nmaxZombiesPerPlayer = 500\n");
        ExampleServer.loadMod();
    }

    @Test
    public void configFileKeepsUserValuesAndResetsOutOfRangeOnes() throws Exception {
        assertEquals(40, (int) Config.SPAWN_CHECK_INTERVAL_TICKS.get());
        assertEquals(15, (int) Config.MAX_ZOMBIES_PER_PLAYER.get());
        assertTrue(Files.readString(FILE).contains("at once\n\tmaxZombiesPerPlayer = 15"));
    }

    @Test
    public void daylightZombiesSpawnOnTheIntervalAroundThePlayerUpToTheCap() throws Exception {
        ServerLevel level = new ServerLevel();
        assertEquals(0, run(level, 39, 0.5).zombies.size());
        // Tick 40 ends the first interval, so exactly one zombie appears.
        assertEquals(1, run(level, 1, 0.5).zombies.size());
        var zombie = level.zombies.get(0);
        double distance = Math.hypot(zombie.x - 0.5, zombie.z - 0.5);
        assertTrue(distance > 47 && distance < 97);
        assertEquals(ServerLevel.GROUND, zombie.y, 0);
        // The 1040 ticks make 26 checks in all, yet the count stops at the cap of 15.
        assertEquals(15, run(level, 1000, 0.5).zombies.size());
    }

    @Test
    public void noZombiesAtNightOrOnWater() throws Exception {
        ServerLevel night = new ServerLevel();
        // 12000 is night under dayTime % 24000 < 12000, and 22000, reached after 10000 ticks,
        // still is.
        night.dayTime = 12000;
        ServerLevel water = new ServerLevel();
        water.ground = ServerLevel.BlockState.WATER;
        assertEquals(0, run(night, 10000, 0.5).zombies.size());
        assertEquals(0, run(water, 10000, 0.5).zombies.size());
    }
}
