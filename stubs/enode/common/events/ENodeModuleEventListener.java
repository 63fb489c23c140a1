// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

/** Told of the events of a module or tree node. */
public interface ENodeModuleEventListener
{
	/** Called for each event fired. */
	void eNodeModuleEventOccurred(ENodeModuleEvent event);
}
