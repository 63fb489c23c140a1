// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

/** What the designer knows of an application (ADH) module. */
public class ENodeInformationADHApplication
{
	/** The application's ID in the project */
	private final int applicationID;

	/** Creates the information. */
	public ENodeInformationADHApplication(int applicationID)
	{
		this.applicationID = applicationID;
	}

	/** Returns the application's ID. */
	public int getApplicationID()
	{
		return applicationID;
	}
}
