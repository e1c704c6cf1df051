// Stand-in for Armourer's Workshop's client config: how far skins are drawn.
package riskyken.armourersWorkshop.common.config;

public class ConfigHandlerClient {
    public static int maxSkinRenderDistance = 32;
}
