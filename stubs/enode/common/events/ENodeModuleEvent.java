// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

import java.util.EventObject;

/** An event of a module or tree node. */
public class ENodeModuleEvent extends EventObject
{
	/** What the event tells */
	private final ENodeModuleEventType eventType;

	/** Creates an event. */
	public ENodeModuleEvent(Object source, ENodeModuleEventType eventType)
	{
		super(source);
		this.eventType = eventType;
	}

	/** Returns what the event tells. */
	public ENodeModuleEventType getEventType()
	{
		return eventType;
	}
}
