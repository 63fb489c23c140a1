// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

/** The processors a device module can run on. */
public enum ENodeDeviceProcessorType
{
	TQMA28
}
