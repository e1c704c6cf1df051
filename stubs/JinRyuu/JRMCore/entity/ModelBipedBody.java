// Stand-in for JRMCore's (JBRA's) player body model: one part for each field the handler maps.
package JinRyuu.JRMCore.entity;

import java.lang.reflect.Field;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelBipedBody extends ModelBiped {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78115_e, body, waist, hip, bottom, Bbreast, Bbreast2;
    public ModelRenderer field_78113_g, Bleftarm;
    public ModelRenderer field_78112_f, Brightarm;
    public ModelRenderer field_78124_i, leftleg;
    public ModelRenderer field_78123_h, rightleg;

    public ModelBipedBody() throws IllegalAccessException {
        for (Field part : ModelBipedBody.class.getDeclaredFields()) {
            part.set(this, new ModelRenderer());
        }
    }
}
