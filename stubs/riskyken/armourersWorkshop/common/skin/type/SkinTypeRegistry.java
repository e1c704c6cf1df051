// Stand-in for Armourer's Workshop's skin type registry: the wearable types.
package riskyken.armourersWorkshop.common.skin.type;

import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;

public class SkinTypeRegistry {
    public static ISkinType skinHead = new ISkinType() {};
    public static ISkinType skinChest = new ISkinType() {};
    public static ISkinType skinLegs = new ISkinType() {};
    public static ISkinType skinFeet = new ISkinType() {};
    public static ISkinType skinOutfit = new ISkinType() {};
}
