// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

import enode.common.datapoint.ENodeDataPoint;

import java.util.ArrayList;

/** A module's request that the designer add data points. */
public class ENodeModuleDataPointAddEvent extends ENodeModuleEvent
{
	/** The points to add */
	private final ArrayList<ENodeDataPoint> points = new ArrayList<>();

	/** Creates an empty request. */
	public ENodeModuleDataPointAddEvent(Object source)
	{
		super(source, ENodeModuleEventType.DATA_POINT_ADD);
	}

	/** Adds a point to the request, with the object number it asks for. */
	public void addPoint(ENodeDataPoint point, Integer objectNumber)
	{
		point.getID().setObjectNumber(objectNumber);
		points.add(point);
	}

	/** Returns the points to add. */
	public ArrayList<ENodeDataPoint> getPointList()
	{
		return points;
	}
}
