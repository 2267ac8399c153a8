package com.lanralio.daylightzombies;

import java.util.Arrays;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

// The host's part: loads the mod, runs players through one day, prints the zombies.
public class ExampleServer {

    public static void loadMod() {
        ModLoadingContext.get().activeModId = DaylightZombiesMod.class.getAnnotation(Mod.class).value();
        new DaylightZombiesMod();
    }

    // Ticks the level's clock and the server, with a player on the ground at each x.
    public static ServerLevel run(ServerLevel level, int ticks, Double... playerXs) throws ReflectiveOperationException {
        MinecraftServer server = new MinecraftServer(new MinecraftServer.PlayerList(
                Arrays.stream(playerXs).map(x -> new ServerPlayer(level, x, ServerLevel.GROUND, 0.5)).toList()));
        for (int tick = 0; tick < ticks; tick++) {
            level.dayTime++;
            server.tick();
        }
        return level;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        loadMod();
        for (var zombie : run(new ServerLevel(), 24000, 0.5, 1000.5).zombies) {
            System.out.printf("zombie at %.1f %.1f %.1f%n", zombie.x, zombie.y, zombie.z);
        }
    }
}
