package PG5908A;

import enode.common.interfac.IENodeModuleGlobalSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds the base device specific module global settings.
 */
public class PG5908AGlobalSettings implements IENodeModuleGlobalSettings
{
	/**
	 * Create and return this settings object as an xml element
	 * 
	 * @param document XML document to create this object in
	 * 
	 * @return This object as an XML element.
	 */
	public Element saveToXMLElement(Document document)
	{
		// Writes an empty "save" element, and loadFromXMLElement reads nothing, so no global
		// setting is kept between save and load.
		return document.createElement("save");
	}

	/**
	 * Get this object from the passed XML element.
	 * 
	 * @param element XML saved version of this object.
	 */
	@Override
	public void loadFromXMLElement(Element element)
	{

	}	
}
