// Stand-in for the ENodeDesigner SDK.
package enode.common.datapoint;

import enode.common.interfac.IENodeModule;

/** A real data point: tag, description, exchange and data type, and an ID. */
public class ENodeDataPoint extends AENodeDataPoint
{
	/** The point's ID */
	private final ID id = new ID();

	/** How the point is exchanged */
	private final ENodeDataPointExchangeType exchangeType;

	/** The point's data type */
	private final ENodeDataPointDataType dataType;

	/** Tag and description */
	private String tagName, description;

	/** Creates a point. */
	public ENodeDataPoint(IENodeModule owner, String tagName, ENodeDataPointExchangeType exchangeType, ENodeDataPointDataType dataType)
	{
		this.tagName = tagName;
		this.exchangeType = exchangeType;
		this.dataType = dataType;
	}

	/** Returns the point's ID. */
	public ID getID()
	{
		return id;
	}

	/** Sets the tag. */
	public void setTagName(String tagName)
	{
		this.tagName = tagName;
	}

	/** Sets the description. */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/** Shows tag, description, exchange and data type, and object number. */
	@Override
	public String toString()
	{
		return tagName + " (" + description + ") " + exchangeType + " " + dataType + " #" + id.getObjectNumber();
	}

	/** Identifies a data point by its object number. */
	public static class ID
	{
		/** The object number */
		private int objectNumber;

		/** Returns the object number. */
		public int getObjectNumber()
		{
			return objectNumber;
		}

		/** Sets the object number. */
		public void setObjectNumber(int objectNumber)
		{
			this.objectNumber = objectNumber;
		}
	}
}
