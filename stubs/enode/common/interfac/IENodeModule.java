// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import enode.common.treenode.ENodeTreeNode;

/** A module of a designer project: a device, or an application (ADH) module. */
public interface IENodeModule
{
	/** Returns the module's node in the designer's tree. */
	ENodeTreeNode getTreeNode();
}
