// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

/** A CAN port. */
public class ENodeCANPort extends AENodeCommunicationPort
{
	/** Creates the port. */
	public ENodeCANPort(String name)
	{
		super(name);
	}
}
