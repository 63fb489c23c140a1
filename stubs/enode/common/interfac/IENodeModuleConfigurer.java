// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import enode.common.treenode.ENodeTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Saves and re-creates the children of a module's node. */
public interface IENodeModuleConfigurer
{
	/** Saves the children of a node into an element. */
	Element saveChildren(ENodeTreeNode node, Document document, Element element);

	/** Re-creates under a node the saved children of the given classes. */
	void loadChildren(Element element, ENodeTreeNode node, Class<?>[] classes);
}
