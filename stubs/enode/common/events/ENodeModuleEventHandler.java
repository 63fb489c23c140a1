// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the listeners of a module or tree node and hands them its events. */
public class ENodeModuleEventHandler
{
	/** The registered listeners */
	private final List<ENodeModuleEventListener> listeners = new CopyOnWriteArrayList<>();

	/** Registers a listener. */
	public void addENodeModuleEventListener(ENodeModuleEventListener listener)
	{
		listeners.add(listener);
	}

	/** Unregisters a listener. */
	public void removeENodeModuleEventListener(ENodeModuleEventListener listener)
	{
		listeners.remove(listener);
	}

	/** Hands an event to every registered listener. */
	public void fireENodeModuleEvent(ENodeModuleEvent event)
	{
		for (final ENodeModuleEventListener listener : listeners)
		{
			listener.eNodeModuleEventOccurred(event);
		}
	}
}
