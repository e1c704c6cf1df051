// Stand-in for FML's Event (Forge 1.7.10): the base of posted events.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
