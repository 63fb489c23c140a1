// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import java.awt.Image;
import java.util.ArrayList;

/** Describes a module: name, version, icon and the processors it runs on. */
public final class ENodeModuleInformation
{
	/** The module's name */
	private final String name;

	/** The module's version */
	private final int version;

	/** The module's icon */
	private final Image icon;

	/** The processors the device runs on */
	private final ArrayList<String> processorTypes;

	/** Creates the information. */
	private ENodeModuleInformation(String name, int version, Image icon, ArrayList<String> processorTypes)
	{
		this.name = name;
		this.version = version;
		this.icon = icon;
		this.processorTypes = processorTypes;
	}

	/** Describes a device module. */
	public static ENodeModuleInformation newDeviceInformation(String name, int version, Image icon, ArrayList<String> processorTypes)
	{
		return new ENodeModuleInformation(name, version, icon, processorTypes);
	}

	/** Returns the name the designer shows for the module. */
	public String getMenuName()
	{
		return name;
	}

	/** Returns the module's version. */
	public int getVersion()
	{
		return version;
	}

	/** Returns the module's icon. */
	public Image getIcon()
	{
		return icon;
	}

	/** Returns the processors the device runs on. */
	public ArrayList<String> getProcessorTypes()
	{
		return processorTypes;
	}
}
