// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import java.util.ArrayList;

import javax.swing.JMenu;

/** The menus a module adds to the designer's menu bar. */
public class ENodeModuleMenus
{
	/** The menus, in order */
	private final ArrayList<JMenu> menus = new ArrayList<>();

	/** Adds a menu. */
	public void addMenu(JMenu menu)
	{
		menus.add(menu);
	}

	/** Returns the menus. */
	public ArrayList<JMenu> getMenus()
	{
		return menus;
	}
}
