// Example host: does FML's and the game's part, loads the mod on the client and draws one player.
package example;

import JinRyuu.JRMCore.entity.ModelBipedBody;
import com.welnoza.awjbrafix.EisenAWJBRAFix;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import riskyken.armourersWorkshop.client.render.SkinModelRenderer;
import riskyken.armourersWorkshop.common.skin.data.Skin;
import riskyken.armourersWorkshop.common.skin.data.SkinProperties;
import riskyken.armourersWorkshop.common.skin.type.SkinTypeRegistry;

public class ExampleHost {

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO"); // the game's log shows INFO
        loadMod(EisenAWJBRAFix.class, Side.CLIENT);

        EntityPlayer player = new EntityPlayer();
        Minecraft.func_71410_x().field_71439_g = player;
        SkinProperties properties = new SkinProperties();
        properties.setProperty("overrideModelChest", true);
        properties.setProperty("overrideModelArmLeft", true);
        SkinModelRenderer.INSTANCE.wear(player, SkinTypeRegistry.skinChest, 0, new Skin(properties));

        ModelBipedBody model = new ModelBipedBody();
        RenderPlayer renderer = new RenderPlayer(model);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
        System.out.println("hidden during render: " + hiddenParts(model));
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer));
        System.out.println("hidden after render: " + hiddenParts(model));
    }

    /** Creates the mod and calls its @Mod.EventHandler methods, as FML does. */
    public static void loadMod(Class<?> modClass, Side side) throws Exception {
        Object mod = modClass.newInstance();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                // FML hands each @Mod.EventHandler method only the lifecycle event its parameter
                // type names, in lifecycle order. Here every such method is called with a
                // post-initialization event, whatever it declares.
                method.invoke(mod, new FMLPostInitializationEvent(side));
            }
        }
    }

    /** The names of the model's hidden parts, or "none". */
    public static String hiddenParts(ModelBipedBody model) throws IllegalAccessException {
        StringBuilder names = new StringBuilder();
        for (Class<?> type = ModelBipedBody.class; type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (((ModelRenderer) field.get(model)).field_78807_k) {
                    names.append(names.length() == 0 ? "" : " ").append(field.getName());
                }
            }
        }
        return names.length() == 0 ? "none" : names.toString();
    }
}
