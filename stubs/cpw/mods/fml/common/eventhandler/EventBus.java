// Stand-in for FML's EventBus (Forge 1.7.10): calls @SubscribeEvent methods, HIGHEST priority first.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> owners = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                owners.add(target);
                methods.add(method);
            }
        }
    }

    public void post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (int i = 0; i < methods.size(); i++) {
                Method method = methods.get(i);
                if (method.getAnnotation(SubscribeEvent.class).priority() == priority
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        // FML's bus rethrows the listener's own exception; this stub wraps the
                        // reflective failure in a RuntimeException.
                        method.invoke(owners.get(i), event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
