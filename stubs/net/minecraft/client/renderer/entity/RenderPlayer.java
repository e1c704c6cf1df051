// Stand-in for Minecraft's RenderPlayer (1.7.10): holds the player model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer {
    public ModelBiped field_77109_a;

    public RenderPlayer(ModelBiped model) {
        this.field_77109_a = model;
    }
}
