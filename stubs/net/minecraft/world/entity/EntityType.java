// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public enum EntityType { f_20501_ }
