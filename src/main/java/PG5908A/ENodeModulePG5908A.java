package PG5908A;

import enode.common.comport.ENodeCANPort;
import enode.common.comport.ENodeEthernet;
import enode.common.comport.ENodeEthernetPRP;
import enode.common.comport.ENodeSerial;
import enode.common.comport.IENodeCommunicationPort;
import enode.common.datapoint.AENodeDataPoint;
import enode.common.datapoint.ENodeDataPoint;
import enode.common.datapoint.ENodeDataPointDataType;
import enode.common.datapoint.ENodeDataPointExchangeType;
import enode.common.error.ENodeErrorMessage;
import enode.common.events.ENodeModuleDataPointAddEvent;
import enode.common.events.ENodeModuleDataPointRemoveEvent;
import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventHandler;
import enode.common.events.ENodeModuleEventListener;
import enode.common.events.ENodeModuleEventType;
import enode.common.generic.ENodeHelper;
import enode.common.generic.XMLHelper;
import enode.common.interfac.ENodeDeviceProcessorType;
import enode.common.interfac.ENodeDeviceSettings;
import enode.common.interfac.ENodeModuleInformation;
import enode.common.interfac.ENodeModuleMenus;
import enode.common.interfac.IENodeDesignerPlatformInformation;
import enode.common.interfac.IENodeDeviceModule;
import enode.common.interfac.IENodeModule;
import enode.common.interfac.IENodeModuleConfigurer;
import enode.common.interfac.IENodeModuleGlobalSettings;
import enode.common.interfac.IENodeModuleRestrictions;
import enode.common.treenode.ENodeTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The main class of the PG5908A device module.
 */
public class ENodeModulePG5908A implements IENodeDeviceModule
{
	/** Root of the module tree */
	private final ENodeTreeNode eNodeModuleRootTreeNode;

	/** Menus to be provided by this module */
	private final ENodeModuleMenus eNodeModuleMenus;

	/** Structure of information about this module */
	private final ENodeModuleInformation eNodeModuleInformation;

	/** Module event handler */
	private final ENodeModuleEventHandler eNodeModuleEventHandler;

	/** Module data points */
	private final ArrayList<AENodeDataPoint> moduleDataPoints;

	/** This module's panel in the GUI */
	private JPanel eNodeModulePanel;

	/** This module's user restrictions */
	private PG5908AUserRestrictions userRestrictions;

	/** This module's global settings */
	private PG5908AGlobalSettings globalSettings;

	/** Handle to the ENodeDesigner to get and set ENodeDesigner level information/settings */
	private IENodeDesignerPlatformInformation edpSettings = null;

	/**
	 * Constructs the Device module by creating its menu and tree node.
	 */
	public ENodeModulePG5908A()
	{
		/** Load icon and set module settings */
		final Image moduleIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("eNodeModuleIcon.png"));
		final String moduleName = "PG5908A";
		final int moduleVersion = 260;
		final ArrayList<String> processorTypes = new ArrayList<>();
		processorTypes.add(ENodeDeviceProcessorType.TQMA28.toString());
		eNodeModuleInformation = ENodeModuleInformation.newDeviceInformation(moduleName, moduleVersion, moduleIcon, processorTypes);
		eNodeModuleRootTreeNode = new ENodeTreeNode("", moduleIcon, this);
		eNodeModuleMenus = new ENodeModuleMenus();
		eNodeModuleEventHandler = new ENodeModuleEventHandler();
		moduleDataPoints = new ArrayList<>();
	}
	
	@Override
	public void getAllPoints(ArrayList<ArrayList<String>> databaseUpdates)
	{
	}

	/**
	 * Returns the eNodeModuleInformation object that describes this module and its capabilities
	 * 
	 * @return eNodeModuleInformation object describing this module and its capabilities
	 */
	public ENodeModuleInformation getENodeModuleInformation()
	{
		return eNodeModuleInformation;
	}

	/**
	 * Returns the Tree node object that describes this module
	 * 
	 * @return tree node object describing this module
	 */
	@Override
	public ENodeTreeNode getTreeNode()
	{
		return eNodeModuleRootTreeNode;
	}

	/**
	 * Allow module to initialise itself (e.g. add children to it's tree node) once the ENodeDesignerPlatform 
	 * is fully loaded and has offered parameters to identify the project and module, and has offered a valid 
	 * ENodeTreeNode Object.
	 */
	public void initialise()
	{
		// A tree node with no children is taken as the first use of this module, so default ports
		// are added; a node that already has ports keeps them. This is evaluated before any port
		// is inserted below.
		final boolean normalInitialisation = getTreeNode().isLeaf();
		final ArrayList<ENodeSerial.CommunicationType> availableCommunicationTypes = new ArrayList<ENodeSerial.CommunicationType>();
		
		// Menus are added on every call to initialise, so each call appends another File and
		// Module menu.
		addMenuBarItems();

		// This one list instance is shared by all eight serial ports created below.
		availableCommunicationTypes.add(ENodeSerial.CommunicationType.RS232);
		availableCommunicationTypes.add(ENodeSerial.CommunicationType.RS422);
		availableCommunicationTypes.add(ENodeSerial.CommunicationType.RS485);
		availableCommunicationTypes.add(ENodeSerial.CommunicationType.RS485_4WIRE);		

		/** Allow module to add default children for the first usage of a module */
		if (normalInitialisation)
		{
			getTreeNode().insertSorted(new ENodeEthernet("ETH1").getTreeNode());
			getTreeNode().insertSorted(new ENodeEthernet("ETH2").getTreeNode());
			getTreeNode().insertSorted(new ENodeEthernet("ETH3").getTreeNode());
			getTreeNode().insertSorted(new ENodeEthernet("ETH4").getTreeNode());
			getTreeNode().insertSorted(new ENodeEthernet("ETH5").getTreeNode());
			getTreeNode().insertSorted(new ENodeEthernet("ETH6").getTreeNode());			
			getTreeNode().insertSorted(new ENodeSerial("COM1",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM2",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM3",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM4",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM5",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM6",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM7",availableCommunicationTypes, 0).getTreeNode());
			getTreeNode().insertSorted(new ENodeSerial("COM8",availableCommunicationTypes, 0).getTreeNode());
		}

		// Runs whether or not defaults were added, so children already present end up in the same
		// sorted order that insertSorted gives new ones.
		refreshTreeNodeOrder();

		/** Define panel to display in ENodeDesigner GUI */
		eNodeModulePanel = new JPanel(new BorderLayout());

		JPanel border = new JPanel();
		border.setBackground(new Color(245, 245, 255));
		eNodeModulePanel.add(border, BorderLayout.CENTER);

		JLabel top = new JLabel("Configuration settings for " + eNodeModuleInformation.getMenuName(), JLabel.CENTER);
		eNodeModulePanel.add(top, BorderLayout.NORTH);

		// -- Load pinout Diagram -- Start
		final Image baseImage = Toolkit.getDefaultToolkit().getImage(getClass().getResource("PG5908A-DB9-RJ45.jpg"));

		// The instance initialiser sets the icon when the label is constructed.
		border.add(new JLabel() {
			{
				// Show the diagram scaled to a width of 1000 pixels, keeping its aspect ratio
				setIcon(new ImageIcon(baseImage.getScaledInstance(1000, -1, Image.SCALE_SMOOTH)));
			}
		}, BorderLayout.CENTER);

		// -- Load pinout Diagram -- End
		return;
	}

	/**
	 * Returns the panel specific to this module type that is to be displayed in ENodeDesigner.
	 * 
	 * @return Panel containing the configuration GUI
	 */
	public JPanel getPanel()
	{
		return eNodeModulePanel;
	}

	/**
	 * Returns the Menu items that this module exposes to ENodeDesigner.
	 * 
	 * @return Container object with module menu details.
	 */
	public ENodeModuleMenus getMenus()
	{
		return eNodeModuleMenus;
	}

	/**
	 * Returns the collection of data points for this module.
	 * 
	 * @return Collection of data points for this module
	 */
	public Collection<AENodeDataPoint> getDataPoints()
	{
		return moduleDataPoints;
	}

	/**
	 * Inform module of data point changes, either in or out, and accepted or rejected.
	 * 
	 * @param accepted True if change has been accepted.
	 * @param in_event Contains information relating to data point changes.
	 */
	public void informDataPointChange(boolean accepted, ENodeModuleEvent in_event)
	{
		// Only accepted changes touch the local list; a rejected add or remove leaves it
		// unchanged.
		if (accepted == true)
		{
			switch (in_event.getEventType())
			{
			case DATA_POINT_ADD:
				final ENodeModuleDataPointAddEvent evtDPA = (ENodeModuleDataPointAddEvent) in_event;
				// addAll does not check for duplicates, so a point reported twice is held twice.
				moduleDataPoints.addAll(evtDPA.getPointList());
				break;

			case DATA_POINT_REMOVE:
				final ENodeModuleDataPointRemoveEvent evtDPR = (ENodeModuleDataPointRemoveEvent) in_event;
				// removeAll drops every element equal to any point in the event's list.
				moduleDataPoints.removeAll(evtDPR.getPointList());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Used to tell this module about the ENodeDesigner settings.
	 * 
	 * @param edpSettings ENodeDesigner settings
	 * @param firstTime true if this is the first time these settings are passed
	 * @param isLoading true if the configuration is being loaded
	 */
	@Override
	public void informENodeDesignerSettingsChanged(IENodeDesignerPlatformInformation edpSettings, boolean firstTime, boolean isLoading)
	{
		// Device defaults are written only when settings arrive for the first time and no project
		// is being loaded, so values restored from a saved project are not overwritten.
		if (firstTime && !isLoading)
		{
			final ENodeDeviceSettings deviceSettings = edpSettings.getENodeDeviceSettings(this);
			deviceSettings.setCommandTimeout(10000);
			deviceSettings.setCommandArbitrationTimeout(10000);
			deviceSettings.setTimeSyncArbitrationTimeout(10000);
			deviceSettings.setTimeSyncUTC(true);
			deviceSettings.setCFEStartupTime(45000);
			deviceSettings.getFtpLoginInformation().setBaseDirectory("/");
			deviceSettings.getFtpLoginInformation().setUsername("admin");
			deviceSettings.getFtpLoginInformation().setPassword("default");
		}

		// Stored on every call; informModuleAddedOrRemoved reads it, so this must have been called
		// before any module is added or removed.
		this.edpSettings = edpSettings;
	}

	/**
	 * Allows the ENodeModuleRestrictions object to be returned.
	 * 
	 * @return The default module user restrictions object.
	 */
	public IENodeModuleRestrictions getDefaultModuleRestrictions()
	{
		return new PG5908AUserRestrictions();
	}

	/**
	 * Allows the default module restrictions to be changed.
	 * 
	 * @param newRestrictions Module restrictions
	 */
	public void setModuleRestrictions(IENodeModuleRestrictions newRestrictions)
	{
		// Any restrictions object of another class throws ClassCastException here.
		userRestrictions = (PG5908AUserRestrictions) newRestrictions;
	}

	/**
	 * Returns a new restrictions panel for use in the modal restrictions window.
	 * 
	 * @param restrictions Currently set module restrictions.
	 * @param isLoggedInUser Whether this dialog is for a user that is logged in.
	 * 
	 * @return The newly constructed JPanel for the module restrictions panel.
	 */
	public JPanel getNewRestrictionsPanel(IENodeModuleRestrictions restrictions, boolean isLoggedInUser)
	{
		return null;
	}

	/**
	 * Returns the ENodeModuleGlobalSettings object containing this module's global settings.
	 * 
	 * @return The default module global settings object.
	 */
	public IENodeModuleGlobalSettings getDefaultModuleGlobalSettings()
	{
		return new PG5908AGlobalSettings();
	}

	/**
	 * Allows the module global settings to be changed.
	 * 
	 * @param newSettings new ENodeModuleGlobalSettings object to use.
	 */
	public void setModuleGlobalSettings(IENodeModuleGlobalSettings newSettings)
	{
		// Any settings object of another class throws ClassCastException here.
		globalSettings = (PG5908AGlobalSettings) newSettings;
	}

	/**
	 * Allows modules to set if they will reject multiple mapping of tags.
	 * 
	 * @return True if multiple tag mappings will be rejected.
	 */
	@Override
	public boolean shouldRejectMultipleMappingsOfSingleDataPoint()
	{
		return true;
	}

	/**
	 * Used to add classes that listen for model events to this model.
	 * 
	 * @param listener A ENodeModuleEventListener object.
	 */
	public void addENodeModuleEventListener(ENodeModuleEventListener listener)
	{
		eNodeModuleEventHandler.addENodeModuleEventListener(listener);
	}

	/**
	 * Used to remove classes that listen for model events from this model.
	 * 
	 * @param listener A ENodeModuleEventListener object to remove from the list.
	 */
	public void removeENodeModuleEventListener(ENodeModuleEventListener listener)
	{
		eNodeModuleEventHandler.removeENodeModuleEventListener(listener);
	}

	/**
	 * Converts this module into XML for saving.
	 * 
	 * @param document This is the XML document which should be used to create any new XML elements.
	 * @param eNodeModuleConfigurer The eNodeModuleConfigurer which currently owns the tree this node resides in.
	 * @return The XML element (usually containing a number of children) representing this module instance.
	 */
	public Element saveToXMLElement(Document document, IENodeModuleConfigurer eNodeModuleConfigurer)
	{
		final Element save = document.createElement("Save");

		// The child ports are saved under a "Children" element, and loadFromXMLElement reads that
		// same tag name, so both must change together.
		save.appendChild(eNodeModuleConfigurer.saveChildren(getTreeNode(), document, document.createElement("Children")));

		return save;
	}

	/**
	 * Loads this module from its saved XML.
	 * 
	 * @param save This is the XML element created by the saveToXMLElement method.
	 */
	@Override
	public void loadFromXMLElement(Element save,IENodeModuleConfigurer eNodeModuleConfigurer)
	{
		final Element eChildren = XMLHelper.getChildElementByTagName(save, "Children");
		
		// Only children of these four port classes are recognised when loading, so a saved child
		// of any other class is not in this list.
		eNodeModuleConfigurer.loadChildren(eChildren, getTreeNode(),new Class<?>[] { ENodeEthernet.class, ENodeEthernetPRP.class, ENodeSerial.class, ENodeCANPort.class});
	
		return;
	}

	/**
	 * Allow modules to propositionally nominate themselves for adoption of a given adhModule.
	 * 
	 * @param adhModule ADH Module requesting to be adopted.
	 * @param treeLocation Tree location within the module that the ADH module is requesting to be adopted with.
	 * 
	 * @return true if willing, false if not willing to accept the adoption request.
	 */
	@Override
	public boolean getWillAcceptADHModule(IENodeModule adhModule, ENodeTreeNode treeLocation)
	{
		return true;
	}
	
	/**
	 * Informs the module that a module has been added or removed from the ENodeDesigner project.
	 * 
	 * @param module The module which is being added or removed.
	 * @param location Location the module will be added to
	 * @param added Whether the module is being removed or added
	 */
	@Override
	public void informModuleAddedOrRemoved(IENodeModule module, ENodeTreeNode location, boolean added)
	{
		// The loop reads the live data point list, but removeDataPoint only fires an event; the
		// list itself shrinks only when informDataPointChange is called with the accepted removal.
		if (added == false)
		{
			// removed application
			// module removed or disappeared, check if any data points to remove
			for (AENodeDataPoint dataPoint : getDataPoints())
			{
				if (dataPoint.isRealPoint() == false)
				{
					// this data point is not a real point so continue
					continue;
				}

				// Looked up once for each real point; edpSettings must already be set by
				// informENodeDesignerSettingsChanged.
				final int appID = edpSettings.getENodeInformationADHApplication(module).getApplicationID();

				// The status point is found by object number alone, using the same formula as in
				// the add branch below.
				if (dataPoint.asRealPoint().getID().getObjectNumber() == getObjectNumberOfApplicationStatus(appID))
				{
					// this is the status point for this application so remove it
					removeDataPoint(dataPoint.asRealPoint());
					// only one status point exists per application
					break;
				}
			}
		}
		else
		{
			// added application
			// add data point for application status
			ENodeDataPoint applicationStatusDataPoint = new ENodeDataPoint(this, "~", ENodeDataPointExchangeType.PROTCOL_NODE, ENodeDataPointDataType.UNSIGNED_8);
			// Binding before the add request means the tag name and description are set when the
			// add event is fired.
			bindApplicationStatusDataPoint(applicationStatusDataPoint, module);
			// request add data point with unique object number
			final int appID = edpSettings.getENodeInformationADHApplication(module).getApplicationID();
			// Uses the same object number formula as the removal branch, so the point can be found
			// again when this application is removed.
			requestAddDataPoint(applicationStatusDataPoint, getObjectNumberOfApplicationStatus(appID));
		}

		return;
	}	

	@Override
	public String toString()
	{
		return "<" + getTreeNode().getTreeLocationStringFull() + ">";
	}

	/**
	 * Adds new menu bar items to the list.
	 */
	private void addMenuBarItems()
	{
		// Create File Menu Items and add to ENodeModuleMenus
		final JMenu MenuFile = new JMenu("File");
		eNodeModuleMenus.addMenu(MenuFile);

		final JMenuItem MenuItemImportModuleConfiguration = new JMenuItem("Import Configuration to Selected Module");
		final JMenuItem MenuItemExportModuleConfiguration = new JMenuItem("Export Selected Module Configuration");

		MenuFile.add(MenuItemImportModuleConfiguration);
		MenuFile.add(MenuItemExportModuleConfiguration);

		// Create Module Menu Items and add to ENodeModuleMenus
		final JMenu MenuModule = new JMenu("Module");
		eNodeModuleMenus.addMenu(MenuModule);

		final JMenuItem MenuItemUploadConfiguration = new JMenuItem("Upload Configuration to Module");
		final JMenuItem MenuItemDownloadConfiguration = new JMenuItem("Download Configuration from Module");

		MenuModule.add(MenuItemUploadConfiguration);
		MenuModule.addSeparator();
		MenuModule.add(MenuItemDownloadConfiguration);

		final JMenuItem MenuItemAddPRP = new JMenuItem("Add PRP");
		MenuModule.add(MenuItemAddPRP);
		MenuItemAddPRP.addActionListener(e -> addPRP());

		// Add listeners
		addSelectMessageListener(MenuItemImportModuleConfiguration);
		addSelectMessageListener(MenuItemExportModuleConfiguration);

		addSelectMessageListener(MenuItemUploadConfiguration);
		addSelectMessageListener(MenuItemDownloadConfiguration);

		return;
	}

	/**
	 * Add a new Action Listener which shows what menu was selected
	 * 
	 * @param menuItem Menu item to listen to
	 */
	private void addSelectMessageListener(final JMenuItem menuItem)
	{
		// The dialog is shown with no parent component and quotes the menu item's current text.
		menuItem.addActionListener(e -> JOptionPane.showMessageDialog(null, "'" + menuItem.getText() + "' selected.", "Menu Item Selected", JOptionPane.INFORMATION_MESSAGE));
	}

	/**
	 * Gets the object number assigned to the application status for the given application ID.
	 * 
	 * @param appID Application ID.
	 * @return Object number.
	 */
	private int getObjectNumberOfApplicationStatus(int appID)
	{
		// Each application ID maps to its own object number by a fixed offset; for example,
		// application ID 2 gives 15, and application ID 0 gives 13.
		return appID + 13;
	}

	/**
	 * Sets the properties of an application status data point from module properties.
	 * 
	 * @param dataPoint Data point to bind.
	 * @param module Application to bind data point to.
	 */
	private void setApplicationStatusDataPointProperties(ENodeDataPoint dataPoint, IENodeModule module)
	{
		// For example, an application at location "X" gets the tag name "APPSTATUS X" and the
		// description "Status of application X".
		dataPoint.setTagName(String.format("APPSTATUS %s", module.getTreeNode().getTreeLocationStringConcise()));
		dataPoint.setDescription(String.format("Status of application %s", module.getTreeNode().getTreeLocationStringConcise()));
	}

	/**
	 * Binds an application status data point to the property of the application.
	 * 
	 * @param dataPoint Data point to bind.
	 * @param module Application to bind data point to.
	 */
	private void bindApplicationStatusDataPoint(ENodeDataPoint dataPoint, IENodeModule module)
	{
		setApplicationStatusDataPointProperties(dataPoint, module);
		// Re-applies the tag name and description whenever the application's location text
		// changes, so both keep matching the tree.
		module.getTreeNode().addENodeModuleEventListener(evt -> {
			if (evt.getEventType() == ENodeModuleEventType.TREE_NODE_LOCATION_TEXT_CHANGED)
			{
				// location has changed, so change data point to match
				setApplicationStatusDataPointProperties(dataPoint, module);
			}
		});
	}

	/**
	 * Requests an add point event with the given object number.
	 * 
	 * @param dataPoint Data point to add.
	 * @param objectNumber Object number to use.
	 */
	private void requestAddDataPoint(ENodeDataPoint dataPoint, Integer objectNumber)
	{
		final ENodeModuleDataPointAddEvent add_event = new ENodeModuleDataPointAddEvent(this);
		// The object number is passed with the point so the status point gets the number computed
		// from the application ID.
		add_event.addPoint(dataPoint, objectNumber);
		eNodeModuleEventHandler.fireENodeModuleEvent(add_event);
	}

	/**
	 * Sends a message to ENodeDesigner that the given data point should be removed.
	 * 
	 * @param dataPoint Data point to remove.
	 */
	private void removeDataPoint(ENodeDataPoint dataPoint)
	{
		final ArrayList<AENodeDataPoint> pointList = new ArrayList<>();
		pointList.add(dataPoint);
		final ENodeModuleDataPointRemoveEvent event = new ENodeModuleDataPointRemoveEvent(this, pointList, false);
		eNodeModuleEventHandler.fireENodeModuleEvent(event);
	}

	/**
	 * Returns a list of Ethernet ports that can be slaved to PRP port.
	 * 
	 * @return List of Ethernet ports that can be slaved to a PRP port
	 */
	private ArrayList<ENodeEthernet> calculateRegularEthernets()
	{
		final ArrayList<ENodeEthernet> regularEthernets = new ArrayList<>();

		// The list is rebuilt on each call, so it holds the Ethernet ports present in the tree
		// when the PRP is created.
		for (final IENodeCommunicationPort commPort : ENodeHelper.getPortDescendants(getTreeNode()))
		{
			if (commPort instanceof ENodeEthernet)
			{
				regularEthernets.add((ENodeEthernet) commPort);
			}
		}

		return regularEthernets;
	}

	/**
	 * Allow PRP nodes to be deleted and renamed
	 * 
	 * @param newPRP New PRP object to setup
	 */
	private void setupPRP(final ENodeEthernetPRP newPRP)
	{
		newPRP.getTreeNode().setHasDeleteMenu(true);
		newPRP.getTreeNode().setHasRenameMenu(true);

		return;
	}

	/**
	 * Adds a new PRP port
	 */
	private void addPRP()
	{
		final ENodeEthernetPRP newPRP = new ENodeEthernetPRP("PRP", calculateRegularEthernets());
		setupPRP(newPRP);
		// The node is inserted before the tree update, auto-naming and focus request, so those
		// steps act on a node that is already attached.
		getTreeNode().insertSorted(newPRP.getTreeNode());
		getTreeNode().triggerTreeUpdate();
		newPRP.getTreeNode().triggerAutoName();
		newPRP.getTreeNode().triggerFocusRequest();

		// This message uses the PRP's own string form, not the module's.
		eNodeModuleEventHandler.fireENodeModuleEvent(ENodeHelper.newLogEvent(this, Level.INFO, "Added PRP " + newPRP, null));

		return;
	}

	/**
	 * Gets an array list of TreeNodes
	 * 
	 * @return List of TreeNode
	 */
	private ArrayList<ENodeTreeNode> getTreeNodeChildren()
	{
		ArrayList<ENodeTreeNode> childList = new ArrayList<ENodeTreeNode>();

		// Each child is cast to ENodeTreeNode, so a child of any other type throws
		// ClassCastException.
		Enumeration enumerationChildren = getTreeNode().children();
		while (enumerationChildren.hasMoreElements())
		{
			childList.add((ENodeTreeNode) enumerationChildren.nextElement());
		}

		return childList;
	}

	/**
	 * Refreshes the order of the tree node
	 */
	private void refreshTreeNodeOrder()
	{
		ArrayList<ENodeTreeNode> treeNodeChildrenSorted = getTreeNodeChildren();

		// ENodeTreeNode must be comparable for this sort to work. Collections.sort is stable, so
		// equal nodes keep their relative order.
		Collections.sort(treeNodeChildrenSorted);
		for (int i = 0; i < treeNodeChildrenSorted.size(); i++)
		{
			// Re-inserting each sorted child at index i writes the sorted order back into the tree
			// node.
			getTreeNode().insert(treeNodeChildrenSorted.get(i), i);
		}
	}

	/**
	 * Generates configuration files for this module and any of it's children
	 * 
	 * @param baseDirectory The directory where the files are to be created. This may be a group or other intermediary directory so child modules and group modules
	 *        need to be checked as to where they place their files.
	 * @param edpSettings If data is required from other modules, projects or the designer then this object can be used to obtain such information about the
	 *        designer, projects, groups, modules and their parents
	 * @return Collection of error or warning messages to be presented to the user by the ENodeDesignerPlatform.
	 */
	@Override
	public ArrayList<ENodeErrorMessage> generateConfigurationFiles(File baseDirectory, IENodeDesignerPlatformInformation edpSettings)
	{
		final File configDirectory = new File(baseDirectory, "CFG");
		// mkdirs also creates any missing parent directories. It returns false if the directory
		// already exists, and that result is ignored here.
		configDirectory.mkdirs();
		return null;
	}

	@Override
	public void saveModuleSetting() {
		
	}

	@Override
	public void updateIPInfomation() 
	{
		
	}
}
