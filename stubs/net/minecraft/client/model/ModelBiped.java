// Stand-in for Minecraft's ModelBiped (1.7.10): the player model type.
package net.minecraft.client.model;

public class ModelBiped {
}
