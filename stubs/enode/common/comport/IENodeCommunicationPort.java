// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

import enode.common.treenode.ENodeTreeNode;

/** A communication port of a device, shown as a node of the designer's tree. */
public interface IENodeCommunicationPort
{
	/** Returns the port's node, owned by the port. */
	ENodeTreeNode getTreeNode();
}
