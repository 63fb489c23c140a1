// Stand-in for the ENodeDesigner SDK.
package enode.common.error;

/** An error or warning that the designer shows the user after generating configuration files. */
public class ENodeErrorMessage
{
}
