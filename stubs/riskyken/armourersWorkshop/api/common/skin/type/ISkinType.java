// Stand-in for Armourer's Workshop's skin type interface.
package riskyken.armourersWorkshop.api.common.skin.type;

public interface ISkinType {
}
