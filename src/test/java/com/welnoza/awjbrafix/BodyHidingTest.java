/*
 * Drives the mod through the example host and checks which model parts are hidden while a player
 * renders. Parts covered by worn skins whose override flags are set should be hidden between the
 * Pre and Post render events and shown again after. Each test gets a new event bus, player and
 * model, equips skins, loads the mod for one side and then renders, so no handler registered by an
 * earlier test is on the bus.
 */
package com.welnoza.awjbrafix;

import static example.ExampleHost.hiddenParts;
import static example.ExampleHost.loadMod;
import static org.junit.Assert.assertEquals;

import JinRyuu.JRMCore.entity.ModelBipedBody;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;
import java.net.URL;
import java.net.URLClassLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Before;
import org.junit.Test;
import riskyken.armourersWorkshop.api.common.skin.type.ISkinType;
import riskyken.armourersWorkshop.client.render.SkinModelRenderer;
import riskyken.armourersWorkshop.common.config.ConfigHandlerClient;
import riskyken.armourersWorkshop.common.skin.data.Skin;
import riskyken.armourersWorkshop.common.skin.data.SkinProperties;
import riskyken.armourersWorkshop.common.skin.type.SkinTypeRegistry;

public class BodyHidingTest {
    /**
     * JUnit makes a new test object for each method, so each test has its own player; skins worn
     * in earlier tests stay in the static renderer map, but they are keyed by their old player
     * object and are not found.
     */
    private final EntityPlayer player = new EntityPlayer();
    private ModelBipedBody model;

    @Before
    public void newGame() throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        Minecraft.func_71410_x().field_71439_g = player;
        ConfigHandlerClient.maxSkinRenderDistance = 32;
        model = new ModelBipedBody();
    }

    /**
     * Sets each named override to true; a key that is not named stays absent, so reading it gives
     * the caller's default.
     */
    private void wear(ISkinType type, int slot, String... overrides) {
        SkinProperties properties = new SkinProperties();
        for (String key : overrides) {
            properties.setProperty(key, true);
        }
        SkinModelRenderer.INSTANCE.wear(player, type, slot, new Skin(properties));
    }

    /** Draws the player and returns the parts hidden during the render. */
    private String render() throws Exception {
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, new RenderPlayer(model)));
        // The flags are read between the two events because the mod is expected to restore them on
        // Post.
        String hidden = hiddenParts(model);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, new RenderPlayer(model)));
        return hidden;
    }

    @Test
    public void clientStartRegistersTheHandler() throws Exception {
        wear(SkinTypeRegistry.skinHead, 0, "overrideModelHead");
        loadMod(EisenAWJBRAFix.class, Side.CLIENT);
        assertEquals("field_78116_c", render());
    }

    @Test
    public void serverStartOrMissingDependencyRegistersNothing() throws Exception {
        wear(SkinTypeRegistry.skinHead, 0, "overrideModelHead");
        loadMod(EisenAWJBRAFix.class, Side.SERVER);
        assertEquals("none", render());

        // The mod loaded again where JRMCore's classes cannot be found.
        URL classes = EisenAWJBRAFix.class.getProtectionDomain().getCodeSource().getLocation();
        // Loads the mod's own package child-first, so the mod class is defined again from its code
        // location and its JinRyuu references fail to resolve. All other classes come from the
        // parent, so the Forge and game stubs and the event bus are shared.
        ClassLoader withoutJRMCore = new URLClassLoader(new URL[]{classes}, getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("JinRyuu.")) {
                    throw new ClassNotFoundException(name);
                }
                if (name.startsWith("com.welnoza.")) {
                    // Reusing an already defined class avoids defining the same name twice, which
                    // the JVM rejects with a LinkageError.
                    Class<?> loaded = findLoadedClass(name);
                    return loaded != null ? loaded : findClass(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        loadMod(withoutJRMCore.loadClass(EisenAWJBRAFix.class.getName()), Side.CLIENT);
        assertEquals("none", render());
    }

    @Test
    public void renderHidesPartsOfEveryOverridingSkinThenShowsThem() throws Exception {
        wear(SkinTypeRegistry.skinChest, 0, "overrideModelChest");
        wear(SkinTypeRegistry.skinFeet, 9, "overrideModelLegRight");
        wear(SkinTypeRegistry.skinHead, 1);
        loadMod(EisenAWJBRAFix.class, Side.CLIENT);
        // Chest slot 0 hides the body parts and field_78115_e, feet slot 9 hides rightleg and
        // field_78123_h, and the head skin without overrides hides nothing. Names come subclass
        // fields first, in the order hiddenParts walks them.
        assertEquals("body waist hip bottom Bbreast Bbreast2 rightleg field_78115_e field_78123_h", render());
        assertEquals("none", hiddenParts(model));
    }

    @Test
    public void partsHiddenByOthersStayHiddenAndOtherModelsAreLeftAlone() throws Exception {
        wear(SkinTypeRegistry.skinOutfit, 0, "overrideModelArmLeft");
        loadMod(EisenAWJBRAFix.class, Side.CLIENT);
        // Bleftarm is hidden before the render, so it must stay hidden after Post, while
        // field_78113_g, hidden only for the skin, is shown again.
        model.Bleftarm.field_78807_k = true;
        assertEquals("Bleftarm field_78113_g", render());
        assertEquals("Bleftarm", hiddenParts(model));

        // A render with a plain ModelBiped must pass without error, because the stub bus rethrows
        // any handler exception and would fail the test.
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, new RenderPlayer(new ModelBiped())));
    }

    @Test
    public void onlyPlayersWithinSkinRenderDistanceAreHandled() throws Exception {
        wear(SkinTypeRegistry.skinLegs, 0, "overrideModelLegLeft");
        loadMod(EisenAWJBRAFix.class, Side.CLIENT);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer();
        // The new local player sits at the origin, so at 33 this player is beyond the limit of 32;
        // at exactly 32 it is still handled.
        player.field_70165_t = 33;
        assertEquals("none", render());
        player.field_70165_t = 32;
        assertEquals("leftleg field_78124_i", render());
    }
}
