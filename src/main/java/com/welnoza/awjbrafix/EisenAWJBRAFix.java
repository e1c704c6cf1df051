/*
 * Client-side entry point that, during post-initialization, loads the body-hiding handler by name,
 * calls its static factory and registers the result on the Forge event bus so it receives player
 * render events; any failure is logged and leaves rendering untouched.
 */
package com.welnoza.awjbrafix;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(
        modid = EisenAWJBRAFix.MODID,
        name = "EisenAWJBRAFix",
        version = "1.0.0",
        acceptableRemoteVersions = "*",
        dependencies = "after:armourersWorkshop;after:JBRA;after:jinryuujrmcore"
)
public class EisenAWJBRAFix {

    public static final String MODID = "eisenawjbrafix";
    public static final Logger LOG = LogManager.getLogger("EisenAWJBRAFix");

    /**
     * The client handler is looked up by class-name string and created reflectively,
     * so any failure while setting it up is caught and logged here.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // The handler works with client-only rendering classes, so a dedicated server skips it.
        if (!event.getSide().isClient()) {
            return;
        }
        try {
            Object handler = Class.forName("com.welnoza.awjbrafix.client.BodyHideHandler")
                    .getMethod("create")
                    .invoke(null);
            // create returns null when JRMCore or Armourer's Workshop is absent or unsupported.
            if (handler != null) {
                MinecraftForge.EVENT_BUS.register(handler);
                LOG.info("Armourer's Workshop + JBRA body hiding enabled");
            }
        } catch (Throwable t) {
            LOG.error("Failed to set up AW/JBRA body hiding", t);
        }
    }
}
