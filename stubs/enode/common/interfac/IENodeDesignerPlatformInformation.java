// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

/** What the designer tells modules about the project. */
public interface IENodeDesignerPlatformInformation
{
	/** Returns the designer's settings for a device. */
	ENodeDeviceSettings getENodeDeviceSettings(IENodeDeviceModule module);

	/** Returns what the designer knows of an application module. */
	ENodeInformationADHApplication getENodeInformationADHApplication(IENodeModule module);
}
