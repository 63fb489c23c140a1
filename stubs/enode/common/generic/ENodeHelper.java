// Stand-in for the ENodeDesigner SDK.
package enode.common.generic;

import enode.common.comport.IENodeCommunicationPort;
import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventType;
import enode.common.treenode.ENodeTreeNode;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.logging.Level;

/** Helpers for modules. */
public final class ENodeHelper
{
	/** Not created. */
	private ENodeHelper()
	{
	}

	/** Returns the ports that own a node at or below the given node, in tree order. */
	public static ArrayList<IENodeCommunicationPort> getPortDescendants(ENodeTreeNode node)
	{
		final ArrayList<IENodeCommunicationPort> ports = new ArrayList<>();
		for (final Enumeration<?> descendants = node.preorderEnumeration(); descendants.hasMoreElements();)
		{
			final Object owner = ((ENodeTreeNode) descendants.nextElement()).getOwner();
			if (owner instanceof IENodeCommunicationPort)
			{
				ports.add((IENodeCommunicationPort) owner);
			}
		}
		return ports;
	}

	/** Creates an event that hands a message to the designer's log. */
	public static ENodeModuleEvent newLogEvent(Object source, Level level, String message, Throwable thrown)
	{
		return new ENodeModuleEvent(source, ENodeModuleEventType.LOG_MESSAGE)
		{
			/** Shows the level, the message and the cause. */
			@Override
			public String toString()
			{
				return level + ": " + message + (thrown == null ? "" : " (" + thrown + ")");
			}
		};
	}
}
