/*
 * Mod entry point, whose constructor registers the config spec as COMMON and subscribes a single
 * ZombieSpawnHandler to the Forge event bus, so that instance's counter times all spawn checks.
 */
package com.lanralio.daylightzombies;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(DaylightZombiesMod.MODID)
public class DaylightZombiesMod {

    public static final String MODID = "daylightzombies";

    public DaylightZombiesMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(new ZombieSpawnHandler());
    }
}
