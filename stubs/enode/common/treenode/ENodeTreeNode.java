// Stand-in for the ENodeDesigner SDK.
package enode.common.treenode;

import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventHandler;
import enode.common.events.ENodeModuleEventListener;
import enode.common.events.ENodeModuleEventType;

import java.awt.Image;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** A named node of the designer's tree, owned by a module or a port; its children sort by name. */
public class ENodeTreeNode extends DefaultMutableTreeNode implements Comparable<ENodeTreeNode>
{
	/** The module or port this node stands for */
	private final Object owner;

	/** Listeners told when this node is renamed */
	private final ENodeModuleEventHandler eventHandler = new ENodeModuleEventHandler();

	/** The window's tree showing this node, set on the root by the designer */
	private JTree tree;

	/** Whether the designer offers Delete and Rename for this node */
	private boolean hasDeleteMenu, hasRenameMenu;

	/** Creates a node. */
	public ENodeTreeNode(String name, Image icon, Object owner)
	{
		super(name);
		this.owner = owner;
	}

	/** Returns the module or port this node stands for. */
	public Object getOwner()
	{
		return owner;
	}

	/** Renames this node and tells its listeners that its location text changed. */
	@Override
	public void setUserObject(Object name)
	{
		super.setUserObject(name);
		eventHandler.fireENodeModuleEvent(new ENodeModuleEvent(this, ENodeModuleEventType.TREE_NODE_LOCATION_TEXT_CHANGED));
		triggerTreeUpdate();
	}

	/** Orders nodes by name. */
	@Override
	public int compareTo(ENodeTreeNode other)
	{
		return toString().compareTo(other.toString());
	}

	/** Inserts a child after the children whose names sort before or with its name. */
	public void insertSorted(ENodeTreeNode node)
	{
		int index = 0;
		while (index < getChildCount() && ((ENodeTreeNode) getChildAt(index)).compareTo(node) <= 0)
		{
			index++;
		}
		insert(node, index);
	}

	/** Lets the window's tree show this node tree anew. */
	public void setTree(JTree tree)
	{
		this.tree = tree;
	}

	/** Tells the window's tree that this node and its children changed. */
	public void triggerTreeUpdate()
	{
		final JTree shownIn = ((ENodeTreeNode) getRoot()).tree;
		if (shownIn != null)
		{
			((DefaultTreeModel) shownIn.getModel()).nodeStructureChanged(this);
		}
	}

	/** Selects this node in the window's tree and scrolls to it. */
	public void triggerFocusRequest()
	{
		final JTree shownIn = ((ENodeTreeNode) getRoot()).tree;
		if (shownIn != null)
		{
			shownIn.setSelectionPath(new TreePath(getPath()));
			shownIn.scrollPathToVisible(shownIn.getSelectionPath());
		}
	}

	/** Gives this node a name unique among its siblings, by adding a number to it where needed. */
	public void triggerAutoName()
	{
		final String name = toString();
		String unique = name;
		for (int number = 2; hasSiblingNamed(unique); number++)
		{
			unique = name + number;
		}
		if (!unique.equals(name))
		{
			setUserObject(unique);
		}
	}

	/** Tells whether another child of this node's parent has the given name. */
	private boolean hasSiblingNamed(String name)
	{
		return parent != null && Collections.list(parent.children()).stream().anyMatch(sibling -> sibling != this && sibling.toString().equals(name));
	}

	/** Sets whether the designer offers Delete for this node. */
	public void setHasDeleteMenu(boolean hasDeleteMenu)
	{
		this.hasDeleteMenu = hasDeleteMenu;
	}

	/** Tells whether the designer offers Delete for this node. */
	public boolean hasDeleteMenu()
	{
		return hasDeleteMenu;
	}

	/** Sets whether the designer offers Rename for this node. */
	public void setHasRenameMenu(boolean hasRenameMenu)
	{
		this.hasRenameMenu = hasRenameMenu;
	}

	/** Tells whether the designer offers Rename for this node. */
	public boolean hasRenameMenu()
	{
		return hasRenameMenu;
	}

	/** Returns the names from the root down to this node. */
	public String getTreeLocationStringFull()
	{
		return getTreeLocationString(0);
	}

	/** Returns the names from below the root down to this node (the name alone for a root). */
	public String getTreeLocationStringConcise()
	{
		return getTreeLocationString(isRoot() ? 0 : 1);
	}

	/** Joins the names of this node's path. */
	private String getTreeLocationString(int from)
	{
		return Arrays.stream(getPath()).skip(from).map(String::valueOf).collect(Collectors.joining("/"));
	}

	/** Adds a listener told when this node is renamed. */
	public void addENodeModuleEventListener(ENodeModuleEventListener listener)
	{
		eventHandler.addENodeModuleEventListener(listener);
	}
}
