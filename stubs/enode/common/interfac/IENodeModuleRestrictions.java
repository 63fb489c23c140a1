// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** A module's user restrictions, saved with the project. */
public interface IENodeModuleRestrictions
{
	/** Saves this object as XML. */
	Element saveToXMLElement(Document document);

	/** Loads this object from its saved XML. */
	void loadFromXMLElement(Element element);
}
