// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

import enode.common.error.ENodeErrorMessage;
import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventListener;
import enode.common.treenode.ENodeTreeNode;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** A device module, as the designer drives it. */
public interface IENodeDeviceModule extends IENodeModule
{
	/** Returns the module's name, version, icon and processors. */
	ENodeModuleInformation getENodeModuleInformation();

	/** Lets the module add its children, menus and panel once the designer has loaded it. */
	void initialise();

	/** Returns the module's panel. */
	JPanel getPanel();

	/** Returns the module's menus. */
	ENodeModuleMenus getMenus();

	/** Collects the module's points for the database. */
	void getAllPoints(ArrayList<ArrayList<String>> databaseUpdates);

	/** Tells the module whether the designer accepted its data point change. */
	void informDataPointChange(boolean accepted, ENodeModuleEvent event);

	/** Tells the module the designer's settings. */
	void informENodeDesignerSettingsChanged(IENodeDesignerPlatformInformation edpSettings, boolean firstTime, boolean isLoading);

	/** Returns the module's default restrictions. */
	IENodeModuleRestrictions getDefaultModuleRestrictions();

	/** Hands the module its restrictions. */
	void setModuleRestrictions(IENodeModuleRestrictions restrictions);

	/** Returns the module's default global settings. */
	IENodeModuleGlobalSettings getDefaultModuleGlobalSettings();

	/** Hands the module its global settings. */
	void setModuleGlobalSettings(IENodeModuleGlobalSettings settings);

	/** Tells whether the module rejects a data point mapped more than once. */
	boolean shouldRejectMultipleMappingsOfSingleDataPoint();

	/** Registers a listener for the module's events. */
	void addENodeModuleEventListener(ENodeModuleEventListener listener);

	/** Saves the module as XML. */
	Element saveToXMLElement(Document document, IENodeModuleConfigurer configurer);

	/** Loads the module from its saved XML. */
	void loadFromXMLElement(Element save, IENodeModuleConfigurer configurer);

	/** Asks whether the module will adopt an application module. */
	boolean getWillAcceptADHModule(IENodeModule adhModule, ENodeTreeNode treeLocation);

	/** Tells the module that a module was added to or removed from the project. */
	void informModuleAddedOrRemoved(IENodeModule module, ENodeTreeNode location, boolean added);

	/** Generates the module's configuration files. */
	ArrayList<ENodeErrorMessage> generateConfigurationFiles(File baseDirectory, IENodeDesignerPlatformInformation edpSettings);

	/** Saves the module's settings. */
	void saveModuleSetting();

	/** Updates the module's IP information (spelt as the module has it). */
	void updateIPInfomation();
}
