// Stand-in for FML's @SubscribeEvent (Forge 1.7.10).
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
    /**
     * Unlike FML's, this stub has no receiveCanceled member.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
