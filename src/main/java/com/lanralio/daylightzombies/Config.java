/*
 * Builds one Forge config spec when the class loads, grouping seven spawn settings under a
 * "spawning" section. Each field is a handle whose get() returns the currently loaded value, so
 * the spawn handler sees edits on its next check. Numeric values carry the defaults and allowed
 * ranges declared here.
 */
package com.lanralio.daylightzombies;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    /**
     * Built last, after pop(), and registered as a COMMON config by the mod constructor.
     */
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue MAX_ZOMBIES_PER_PLAYER;
    public static final ForgeConfigSpec.DoubleValue SPAWN_RADIUS;
    public static final ForgeConfigSpec.DoubleValue MIN_SPAWN_DISTANCE;
    /**
     * The 20 to 12000 tick range means one check per second up to one every ten minutes, at 20
     * ticks per second.
     */
    public static final ForgeConfigSpec.IntValue SPAWN_CHECK_INTERVAL_TICKS;
    public static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE;
    public static final ForgeConfigSpec.BooleanValue ONLY_DURING_DAY;
    public static final ForgeConfigSpec.BooleanValue REQUIRE_SKY_VISIBLE;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // push/pop wrap every key in the "spawning" section, so keys read as, for example,
        // spawning.spawnRadius.
        b.push("spawning");
        MAX_ZOMBIES_PER_PLAYER = b
                .comment("Max number of daylight zombies allowed near a single player at once")
                .defineInRange("maxZombiesPerPlayer", 15, 0, 100);
        SPAWN_RADIUS = b
                .comment("Radius (blocks) around a player to count existing zombies and spawn new ones")
                .defineInRange("spawnRadius", 96.0, 4.0, 256.0);
        // With the defaults, positions are sampled in a ring from 48 to 96 blocks around the
        // player.
        MIN_SPAWN_DISTANCE = b
                .comment("Minimum distance (blocks) from the player a zombie can spawn")
                .defineInRange("minSpawnDistance", 48.0, 1.0, 256.0);
        SPAWN_CHECK_INTERVAL_TICKS = b
                .comment("How often (in ticks, 20 = 1 second) to run the spawn check. Higher = lighter on performance")
                .defineInRange("spawnCheckIntervalTicks", 100, 20, 12000);
        // The default of 1.0 means every check goes on to the cap test.
        SPAWN_CHANCE = b
                .comment("Chance (0.0 - 1.0) a spawn attempt succeeds each time the check runs for a player")
                .defineInRange("spawnChance", 1.0, 0.0, 1.0);
        ONLY_DURING_DAY = b
                .comment("If true, this mod only spawns zombies during daytime")
                .define("onlyDuringDay", true);
        REQUIRE_SKY_VISIBLE = b
                .comment("If true, zombies only spawn at positions that can see the sky")
                .define("requireSkyVisible", false);
        b.pop();

        SPEC = b.build();
    }
}
