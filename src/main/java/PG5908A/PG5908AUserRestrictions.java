package PG5908A;

import enode.common.interfac.IENodeModuleRestrictions;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds the base PG5908A specific module restrictions
 */
public class PG5908AUserRestrictions implements IENodeModuleRestrictions
{
	/** This determines whether the right click menu can be used */
	boolean allowRightClickMenu;

	/**
	 * Sets up specific restrictions
	 */
	public PG5908AUserRestrictions()
	{
		super();

		// The right-click menu is allowed by default until loadFromXMLElement or another caller
		// changes it.
		allowRightClickMenu = true;
	}

	/**
	 * Save this object's attribute to an XML element. Used when save call is made.
	 * 
	 * @param document XML document to create a new element with
	 * 
	 * @return This object in XML format
	 */
	@Override
	public Element saveToXMLElement(Document document)
	{
		final Element saveData = document.createElement("save");

		Element eAllowRightClickMenu = document.createElement("allowRightClickMenu");
		// The flag is stored as the text "true" or "false", which loadFromXMLElement parses back.
		eAllowRightClickMenu.appendChild(document.createTextNode(String.valueOf(allowRightClickMenu)));
		saveData.appendChild(eAllowRightClickMenu);
		
        return saveData;
	}

	/**
	 * Load this object from a previously saved XML version of the object. Used when load call is made.
	 * 
	 * @param saveData XML object to load from
	 */
	@Override
	public void loadFromXMLElement(Element saveData)
	{		
		// The element must contain an allowRightClickMenu child; without one, item(0) is null and
		// getTextContent throws.
		final Node value = saveData.getElementsByTagName("allowRightClickMenu").item(0);
  		// Any text other than "true", in any letter case, loads as false.
  		allowRightClickMenu = Boolean.valueOf(value.getTextContent());
		
		return;
	}

	/**
	 * Returns this object as a string.
	 * 
	 * @return String version of this object
	 */
	@Override
	public String toString()
	{
		return "[restrictions: allowRCM=" + allowRightClickMenu + "]";
	}
}
