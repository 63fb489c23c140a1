// Stand-in for the ENodeDesigner SDK.
package enode.common.datapoint;

/** How a data point is exchanged (spelt as the module uses it). */
public enum ENodeDataPointExchangeType
{
	PROTCOL_NODE
}
