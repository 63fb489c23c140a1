// Stand-in for the ENodeDesigner SDK.
package enode.common.datapoint;

/** The data type of a data point. */
public enum ENodeDataPointDataType
{
	UNSIGNED_8
}
