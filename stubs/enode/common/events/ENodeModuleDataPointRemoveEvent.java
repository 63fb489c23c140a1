// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

import enode.common.datapoint.AENodeDataPoint;

import java.util.ArrayList;

/** A module's request that the designer remove data points. */
public class ENodeModuleDataPointRemoveEvent extends ENodeModuleEvent
{
	/** The points to remove */
	private final ArrayList<AENodeDataPoint> points;

	/** Creates a request. */
	public ENodeModuleDataPointRemoveEvent(Object source, ArrayList<AENodeDataPoint> points, boolean userRequested)
	{
		super(source, ENodeModuleEventType.DATA_POINT_REMOVE);
		this.points = points;
	}

	/** Returns the points to remove. */
	public ArrayList<AENodeDataPoint> getPointList()
	{
		return points;
	}
}
