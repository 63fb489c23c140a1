// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

import enode.common.treenode.ENodeTreeNode;

/** What every port of this stand-in shares: a tree node, named after the port and owned by it. */
public abstract class AENodeCommunicationPort implements IENodeCommunicationPort
{
	/** The port's node */
	private final ENodeTreeNode treeNode;

	/** Creates a port. */
	protected AENodeCommunicationPort(String name)
	{
		treeNode = new ENodeTreeNode(name, null, this);
	}

	/** Returns the port's node. */
	@Override
	public ENodeTreeNode getTreeNode()
	{
		return treeNode;
	}

	/** Returns the port's name. */
	@Override
	public String toString()
	{
		return treeNode.toString();
	}
}
