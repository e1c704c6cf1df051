package com.welnoza.awjbrafix.client;

import com.welnoza.awjbrafix.EisenAWJBRAFix;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Hides JRMCore body-model parts while a player with AW override skins is drawn, and restores them
 * once the render ends. hiddenParts only ever holds parts this handler itself switched on.
 */
public final class BodyHideHandler {

    private static final int HEAD = 0;
    private static final int CHEST = 1;
    private static final int ARM_L = 2;
    private static final int ARM_R = 3;
    private static final int LEG_L = 4;
    private static final int LEG_R = 5;

    /** Skin properties (AW side) that hide the mapped JBRA parts. */
    private static final String[] OVERRIDE_KEYS = {
            "overrideModelHead",
            "overrideModelChest",
            "overrideModelArmLeft",
            "overrideModelArmRight",
            "overrideModelLegLeft",
            "overrideModelLegRight"
    };

    /** Related JBRA ModelBipedBody field names per override key (index-aligned). */
    private static final String[][] PART_FIELDS = {
            {"field_78116_c"},                                               // head
            {"field_78115_e", "body", "waist", "hip", "bottom",              // chest + related
                    "Bbreast", "Bbreast2"},
            {"field_78113_g", "Bleftarm"},                                   // arm left
            {"field_78112_f", "Brightarm"},                                  // arm right
            {"field_78124_i", "leftleg"},                                    // leg left
            {"field_78123_h", "rightleg"}                                    // leg right
    };

    private final Class<?> modelBipedBodyClass;
    /**
     * partFields[i] lines up with OVERRIDE_KEYS[i].
     */
    private final Field[][] partFields; // resolved fields per override key

    private final Object skinRenderer;
    private final Method getPlayerCustomArmour;
    private final Object[] skinTypes;

    private final Method getProperties;
    private final Method getPropertyBoolean;

    private final Field maxRenderDistance;

    private final List<ModelRenderer> hiddenParts = new ArrayList<ModelRenderer>();

    /**
     * Any missing class, field or method throws here, and create() turns that into a null handler.
     */
    private BodyHideHandler() throws Exception {
        modelBipedBodyClass = Class.forName("JinRyuu.JRMCore.entity.ModelBipedBody");

        partFields = new Field[PART_FIELDS.length][];
        for (int i = 0; i < PART_FIELDS.length; i++) {
            partFields[i] = new Field[PART_FIELDS[i].length];
            for (int j = 0; j < PART_FIELDS[i].length; j++) {
                // A name modelBipedBodyClass neither declares nor inherits as a public field throws
                // NoSuchFieldException, which disables the whole handler.
                try {
                    partFields[i][j] = modelBipedBodyClass.getDeclaredField(PART_FIELDS[i][j]);
                } catch (NoSuchFieldException notDeclared) {
                    // the vanilla parts are public fields of ModelBiped
                    partFields[i][j] = modelBipedBodyClass.getField(PART_FIELDS[i][j]);
                }
                partFields[i][j].setAccessible(true);
            }
        }

        Class<?> skinModelRenderer = Class.forName("riskyken.armourersWorkshop.client.render.SkinModelRenderer");
        Class<?> iSkinType = Class.forName("riskyken.armourersWorkshop.api.common.skin.type.ISkinType");
        Class<?> skinTypeRegistry = Class.forName("riskyken.armourersWorkshop.common.skin.type.SkinTypeRegistry");

        skinRenderer = skinModelRenderer.getField("INSTANCE").get(null);
        getPlayerCustomArmour = skinModelRenderer.getMethod(
                "getPlayerCustomArmour", Entity.class, iSkinType, int.class);

        List<Object> types = new ArrayList<Object>();
        // Type fields that are absent or null are skipped, so a version lacking some of them still
        // loads.
        for (String name : new String[]{"skinHead", "skinChest", "skinLegs", "skinFeet", "skinOutfit"}) {
            try {
                Object type = skinTypeRegistry.getField(name).get(null);
                if (type != null) {
                    types.add(type);
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        // If this is empty, findOverrides returns all false and nothing is ever hidden.
        skinTypes = types.toArray();

        Class<?> skinData = Class.forName("riskyken.armourersWorkshop.common.skin.data.Skin");
        getProperties = skinData.getMethod("getProperties");
        Class<?> skinProperties = Class.forName("riskyken.armourersWorkshop.common.skin.data.SkinProperties");
        getPropertyBoolean = skinProperties.getMethod(
                "getPropertyBoolean", String.class, Boolean.class);

        // AW's own render distance cap; optional, without it the distance is not checked.
        Field distanceField = null;
        try {
            Class<?> configHandler = Class.forName("riskyken.armourersWorkshop.common.config.ConfigHandlerClient");
            distanceField = configHandler.getField("maxSkinRenderDistance");
        } catch (Exception ignored) {
        }
        // Stays null on any lookup failure, which turns the distance check off.
        maxRenderDistance = distanceField;
    }

    /**
     * @return a new handler bound to the installed AW/JBRA versions, or {@code null}
     * if either mod is missing or its version cannot be supported. Never propagates
     * an exception.
     */
    public static BodyHideHandler create() {
        try {
            return new BodyHideHandler();
        } catch (ClassNotFoundException missingDependency) {
            EisenAWJBRAFix.LOG.info("JRMCore or Armourer's Workshop not found ({}), nothing to do",
                    missingDependency.getMessage());
        } catch (Throwable unsupported) {
            EisenAWJBRAFix.LOG.error("Unsupported JRMCore / Armourer's Workshop version, fix disabled", unsupported);
        }
        return null;
    }

    /**
     * Hiding at LOWEST in Pre and restoring at HIGHEST in Post keeps the hidden window as tight as
     * possible around the render.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderPre(RenderPlayerEvent.Pre event) {
        restore(); // defensive: never leave a part hidden if the matching Post was skipped

        // only act when the player renderer uses a JRMCore body model
        ModelBiped model = event.renderer.field_77109_a;
        if (model == null || !modelBipedBodyClass.isInstance(model)) {
            return;
        }

        // Same distance AW stops rendering its own custom armour at -- there's
        // nothing to hide a base player part for if the AW armour isn't being drawn
        // either.
        if (!withinSkinRenderDistance(event.entityPlayer)) {
            return;
        }

        boolean[] overridden = findOverrides(event.entityPlayer);
        try {
            for (int i = 0; i < overridden.length; i++) {
                if (!overridden[i]) continue;
                for (Field field : partFields[i]) {
                    ModelRenderer part = (ModelRenderer) field.get(model);
                    // Parts that are already hidden are not recorded, so restore never clears a
                    // flag this handler did not set.
                    if (part != null && !part.field_78807_k) {
                        part.field_78807_k = true; // skip this box's render entirely
                        hiddenParts.add(part);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // setAccessible already succeeded at construction; undo any partial hiding
            restore();
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderPost(RenderPlayerEvent.Post event) {
        restore();
    }

    private void restore() {
        for (ModelRenderer part : hiddenParts) {
            part.field_78807_k = false;
        }
        hiddenParts.clear();
    }

    private boolean withinSkinRenderDistance(EntityPlayer player) {
        if (maxRenderDistance == null) {
            return true;
        }
        Minecraft mc = Minecraft.func_71410_x();
        // No check is made when mc.field_71439_g is null or is the rendered player itself.
        if (mc.field_71439_g == null || mc.field_71439_g == player) {
            return true;
        }
        try {
            // The limit is read on every render, so a changed config value takes effect at once. A
            // result equal to the limit still counts as within range.
            return mc.field_71439_g.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v)
                    <= maxRenderDistance.getInt(null);
        } catch (IllegalAccessException e) {
            // An unreadable limit is treated as in range.
            return true;
        }
    }

    /**
     * For each {@link #OVERRIDE_KEYS} slot, whether any equipped AW skin of the
     * checked types has that override property set to true.
     */
    private boolean[] findOverrides(EntityPlayer player) {
        boolean[] result = new boolean[OVERRIDE_KEYS.length];
        for (Object type : skinTypes) {
            // Indices 0 to 9 are probed for each type. A failing invoke only skips that one slot.
            for (int index = 0; index < 10; index++) {
                try {
                    Object skin = getPlayerCustomArmour.invoke(skinRenderer, player, type, index);
                    if (skin == null) continue;
                    Object props = getProperties.invoke(skin);
                    for (int i = 0; i < OVERRIDE_KEYS.length; i++) {
                        // Once a key is true it stays true, and the lookup is not repeated.
                        if (result[i]) continue;
                        // The default FALSE and TRUE.equals make a missing or null property count
                        // as not overridden.
                        if (Boolean.TRUE.equals(getPropertyBoolean.invoke(props, OVERRIDE_KEYS[i], Boolean.FALSE))) {
                            result[i] = true;
                        }
                    }
                } catch (Exception ignored) {
                    // skip this slot
                }
            }
        }
        return result;
    }
}
