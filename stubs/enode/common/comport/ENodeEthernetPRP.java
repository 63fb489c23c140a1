// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

import java.util.ArrayList;

/** A PRP (parallel redundancy) port over Ethernet ports. */
public class ENodeEthernetPRP extends AENodeCommunicationPort
{
	/** The Ethernet ports the PRP port runs over */
	private final ArrayList<ENodeEthernet> slaves;

	/** Creates the port, as the designer's loader does: by name, with no Ethernet ports yet. */
	public ENodeEthernetPRP(String name)
	{
		this(name, new ArrayList<>());
	}

	/** Creates the port. */
	public ENodeEthernetPRP(String name, ArrayList<ENodeEthernet> slaves)
	{
		super(name);
		this.slaves = slaves;
	}

	/** Shows the name and the Ethernet ports. */
	@Override
	public String toString()
	{
		return super.toString() + " over " + slaves;
	}
}
