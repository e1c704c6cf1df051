// Stand-in for Armourer's Workshop's Skin: a worn skin and its properties.
package riskyken.armourersWorkshop.common.skin.data;

public class Skin {
    private final SkinProperties properties;

    public Skin(SkinProperties properties) {
        this.properties = properties;
    }

    public SkinProperties getProperties() {
        return properties;
    }
}
