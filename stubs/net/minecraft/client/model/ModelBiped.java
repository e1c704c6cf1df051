// Stand-in for Minecraft's ModelBiped (1.7.10): the player model type and its six vanilla parts.
package net.minecraft.client.model;

public class ModelBiped {
    public ModelRenderer field_78116_c = new ModelRenderer(), field_78115_e = new ModelRenderer(),
            field_78113_g = new ModelRenderer(), field_78112_f = new ModelRenderer(),
            field_78124_i = new ModelRenderer(), field_78123_h = new ModelRenderer();
}
