// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

/** An Ethernet port. */
public class ENodeEthernet extends AENodeCommunicationPort
{
	/** Creates the port. */
	public ENodeEthernet(String name)
	{
		super(name);
	}
}
