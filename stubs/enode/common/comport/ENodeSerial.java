// Stand-in for the ENodeDesigner SDK.
package enode.common.comport;

import java.util.ArrayList;

/** A serial port and the communication types it offers. */
public class ENodeSerial extends AENodeCommunicationPort
{
	/** The kinds of serial line */
	public enum CommunicationType
	{
		RS232, RS422, RS485, RS485_4WIRE
	}

	/** The communication types the port offers */
	private final ArrayList<CommunicationType> availableCommunicationTypes;

	/** Creates the port, as the designer's loader does: by name, with no communication types yet. */
	public ENodeSerial(String name)
	{
		this(name, new ArrayList<>(), 0);
	}

	/** Creates the port. */
	public ENodeSerial(String name, ArrayList<CommunicationType> availableCommunicationTypes, int selectedCommunicationType)
	{
		super(name);
		this.availableCommunicationTypes = availableCommunicationTypes;
	}

	/** Shows the name and the communication types. */
	@Override
	public String toString()
	{
		return super.toString() + " " + availableCommunicationTypes;
	}
}
