// Stand-in for Armourer's Workshop's SkinProperties: values stored by key.
package riskyken.armourersWorkshop.common.skin.data;

import java.util.HashMap;
import java.util.Map;

public class SkinProperties {
    /**
     * Holds only Booleans, whereas Armourer's Workshop properties also store strings and numbers.
     */
    private final Map<String, Boolean> values = new HashMap<String, Boolean>();

    public void setProperty(String key, Boolean value) {
        values.put(key, value);
    }

    public Boolean getPropertyBoolean(String key, Boolean defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }
}
