// Stand-in for the ENodeDesigner SDK.
package enode.common.generic;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Helpers for XML. */
public final class XMLHelper
{
	/** Not created. */
	private XMLHelper()
	{
	}

	/** Returns the first child element with the given tag. */
	public static Element getChildElementByTagName(Element parent, String tagName)
	{
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
		{
			if (child instanceof Element && child.getNodeName().equals(tagName))
			{
				return (Element) child;
			}
		}
		return null;
	}
}
