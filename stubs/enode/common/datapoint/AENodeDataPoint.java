// Stand-in for the ENodeDesigner SDK.
package enode.common.datapoint;

/** A data point of a module: a real point, or another kind. */
public abstract class AENodeDataPoint
{
	/** Tells whether this is a real point. */
	public boolean isRealPoint()
	{
		return this instanceof ENodeDataPoint;
	}

	/** Returns this point as a real point. */
	public ENodeDataPoint asRealPoint()
	{
		return (ENodeDataPoint) this;
	}
}
