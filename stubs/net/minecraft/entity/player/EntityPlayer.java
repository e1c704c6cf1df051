// Stand-in for Minecraft's EntityPlayer (1.7.10).
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

public class EntityPlayer extends Entity {
}
