// Stand-in for JRMCore's (JBRA's) player body model: its own parts beside the inherited vanilla ones.
package JinRyuu.JRMCore.entity;

import java.lang.reflect.Field;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelBipedBody extends ModelBiped {
    public ModelRenderer body, waist, hip, bottom, Bbreast, Bbreast2, Bleftarm, Brightarm, leftleg, rightleg;

    public ModelBipedBody() throws IllegalAccessException {
        for (Field part : ModelBipedBody.class.getDeclaredFields()) {
            part.set(this, new ModelRenderer());
        }
    }
}
