// Stand-in for Armourer's Workshop's skin renderer: the skins each entity was given to wear.
package riskyken.armourersWorkshop.client.render;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.Entity;
import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;
import riskyken.armourersWorkshop.common.skin.data.Skin;

public class SkinModelRenderer {
    public static final SkinModelRenderer INSTANCE = new SkinModelRenderer();
    private final Map<List<Object>, Skin> worn = new HashMap<List<Object>, Skin>();

    public void wear(Entity entity, ISkinType type, int slot, Skin skin) {
        worn.put(Arrays.<Object>asList(entity, type, slot), skin);
    }

    /**
     * Returns only what wear stored for the same entity, type and slot, otherwise null.
     */
    public Skin getPlayerCustomArmour(Entity entity, ISkinType type, int slot) {
        return worn.get(Arrays.<Object>asList(entity, type, slot));
    }
}
