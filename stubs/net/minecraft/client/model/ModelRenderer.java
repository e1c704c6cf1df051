// Stand-in for Minecraft's ModelRenderer (1.7.10): one model part and its hidden flag.
package net.minecraft.client.model;

public class ModelRenderer {
    public boolean field_78807_k;
}
