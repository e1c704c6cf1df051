// Stand-in for FML's post-initialization event (Forge 1.7.10).
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

/**
 * Reports whatever side its constructor was given, unlike FML, which reports the running game's
 * side.
 */
public class FMLPostInitializationEvent {
    private final Side side;

    public FMLPostInitializationEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
