/*
 * Exercises the PG5908A device module as ENodeDesignerPlatform drives it. Each test starts a
 * module with designer.start, passing null for a fresh module or a project file to save and load.
 * It then checks the ports under the module's tree node, its menus and panel, settings, data
 * points, XML persistence and events. Two helpers support the checks: ports lists the node's
 * children as "class name" strings, and menuItem finds a menu item by its text. JUnit creates a
 * new test instance for each test, so every test gets its own designer.
 */
package PG5908A;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import enode.common.datapoint.ENodeDataPoint;
import enode.common.datapoint.ENodeDataPointDataType;
import enode.common.datapoint.ENodeDataPointExchangeType;
import enode.common.events.ENodeModuleDataPointAddEvent;
import enode.common.events.ENodeModuleDataPointRemoveEvent;
import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventListener;
import enode.common.generic.XMLHelper;
import enode.common.interfac.ENodeDeviceSettings;
import enode.common.interfac.IENodeDeviceModule;
import enode.common.interfac.IENodeModule;
import enode.common.interfac.IENodeModuleRestrictions;
import enode.common.treenode.ENodeTreeNode;
import enode.designer.ENodeDesignerPlatform;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The module's jobs, driven by the designer stand-in as the designer drives them. */
class ENodeModulePG5908ATest
{
	/** The Ethernet ports a PRP port runs over */
	private static final String ETHERNETS = " over [ETH1, ETH2, ETH3, ETH4, ETH5, ETH6]";

	/** The designer stand-in */
	private final ENodeDesignerPlatform designer = new ENodeDesignerPlatform();

	/** Returns "class name" of each port under the module's node, in tree order. */
	private static List<String> ports(IENodeDeviceModule module)
	{
		final List<String> ports = new ArrayList<>();
		// Only direct children are listed, not deeper descendants, so a port's place is its index
		// among its siblings.
		for (int index = 0; index < module.getTreeNode().getChildCount(); index++)
		{
			// getOwner returns the port that created the node, so the class's simple name tells
			// the kind of port, for example "ENodeSerial COM1".
			final ENodeTreeNode port = (ENodeTreeNode) module.getTreeNode().getChildAt(index);
			ports.add(port.getOwner().getClass().getSimpleName() + " " + port);
		}
		return ports;
	}

	/** Returns the module's menu item with the given text. */
	private static JMenuItem menuItem(IENodeDeviceModule module, String text)
	{
		// Menus are searched in order and the first exact text match wins. The instanceof check
		// skips components that are not menu items, and get() throws when nothing matches, which
		// fails the test.
		return module.getMenus().getMenus().stream().flatMap(menu -> Arrays.stream(menu.getMenuComponents()))
				.filter(item -> item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())).map(item -> (JMenuItem) item).findFirst().get();
	}

	/** The designer loads the module: name, version, processor and icon. */
	@Test
	void loadsTheModule() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);

		assertEquals("<PG5908A>", module.toString());
		assertEquals(260, module.getENodeModuleInformation().getVersion());
		assertEquals(Arrays.asList("TQMA28"), module.getENodeModuleInformation().getProcessorTypes());
		// The icon is checked only by its width, 16 pixels.
		assertEquals(16, new ImageIcon(module.getENodeModuleInformation().getIcon()).getIconWidth());
	}

	/** The first initialise adds the menus, the 14 default ports in order and the panel with its diagram. */
	@Test
	void firstInitialiseAddsMenusPortsAndPanel() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);
		final List<String> expected = new ArrayList<>();
		for (int number = 1; number <= 14; number++)
		{
			// Numbers 1 to 8 give COM1 to COM8, and 9 to 14 give ETH1 to ETH6; for example, 9
			// gives "ENodeEthernet ETH1".
			expected.add(number <= 8 ? "ENodeSerial COM" + number : "ENodeEthernet ETH" + (number - 8));
		}
		final BorderLayout layout = (BorderLayout) module.getPanel().getLayout();
		// The diagram is expected as the first component of the panel in the layout's centre.
		final JLabel diagram = (JLabel) ((JPanel) layout.getLayoutComponent(BorderLayout.CENTER)).getComponent(0);

		assertEquals(expected, ports(module));
		// Index 7 is the eighth child, COM8; ENodeSerial.toString appends the list of
		// communication types it offers.
		assertEquals("COM8 [RS232, RS422, RS485, RS485_4WIRE]", ((ENodeTreeNode) module.getTreeNode().getChildAt(7)).getOwner().toString());
		assertEquals("File", module.getMenus().getMenus().get(0).getText());
		assertEquals("Module", module.getMenus().getMenus().get(1).getText());
		assertEquals("Configuration settings for PG5908A", ((JLabel) layout.getLayoutComponent(BorderLayout.NORTH)).getText());
		assertEquals(1000, diagram.getIcon().getIconWidth());
	}

	/** Each message item asks for its dialog. */
	@Test
	void menuItemsAskForTheirMessage() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);
		for (final String item : Arrays.asList("Import Configuration to Selected Module", "Export Selected Module Configuration",
				"Upload Configuration to Module", "Download Configuration from Module"))
		{
			// In a headless JVM, showing a dialog throws HeadlessException, so the throw shows
			// that the item reached its dialog. The item text becomes the failure message.
			assertThrows(HeadlessException.class, menuItem(module, item)::doClick, item);
		}
	}

	/** Device settings are set the first time when not loading, and left alone when loading or later. */
	@Test
	void designerSettingsAreSetTheFirstTimeOnly() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);
		final ENodeDesignerPlatform other = new ENodeDesignerPlatform();
		// A second designer passes firstTime with isLoading and then a later call. Neither call
		// may set anything, so its settings must equal a new ENodeDeviceSettings.
		module.informENodeDesignerSettingsChanged(other, true, true);
		module.informENodeDesignerSettingsChanged(other, false, false);

		// The first designer's settings were set by start: 10000 ms timeouts, UTC time sync and a
		// 45000 ms start-up.
		assertEquals("command 10000, arbitration 10000, time sync arbitration 10000, UTC true, CFE start-up 45000, FTP admin:default@/",
				designer.getENodeDeviceSettings(module).toString());
		assertEquals(new ENodeDeviceSettings().toString(), other.getENodeDeviceSettings(module).toString());
	}

	/** Accepted data point changes add and remove points; rejected ones do nothing. */
	@Test
	void onlyAcceptedDataPointChangesApply() throws Exception
	{
		final ENodeModulePG5908A module = (ENodeModulePG5908A) designer.start(null);
		final ENodeModuleDataPointAddEvent add = new ENodeModuleDataPointAddEvent(module);
		// addPoint writes object number 1 into the point's ID before it stores the point.
		add.addPoint(new ENodeDataPoint(module, "POINT", ENodeDataPointExchangeType.PROTCOL_NODE, ENodeDataPointDataType.UNSIGNED_8), 1);
		// The remove event gets a copy of the add list, so it holds the same point object.
		final ENodeModuleDataPointRemoveEvent remove = new ENodeModuleDataPointRemoveEvent(module, new ArrayList<>(add.getPointList()), false);

		// A rejected add must leave the module without points.
		module.informDataPointChange(false, add);
		assertTrue(module.getDataPoints().isEmpty());
		module.informDataPointChange(true, add);
		// A rejected remove must keep the point. ENodeDataPoint does not override equals, so the
		// comparison is by identity.
		module.informDataPointChange(false, remove);
		assertEquals(add.getPointList(), module.getDataPoints());
		module.informDataPointChange(true, remove);
		assertTrue(module.getDataPoints().isEmpty());
	}

	/** An adopted application gets a status point that follows its name and goes with it alone. */
	@Test
	void applicationStatusPointFollowsItsApplication() throws Exception
	{
		final ENodeModulePG5908A module = (ENodeModulePG5908A) designer.start(null);
		final ENodeTreeNode first = new ENodeTreeNode("App1", null, null);
		// IENodeModule has one method, so a lambda is enough. This one returns the same node each
		// time, so a rename of that node can be observed.
		final IENodeModule firstApplication = () -> first;
		final IENodeModule secondApplication = () -> new ENodeTreeNode("App2", null, null);
		// The missing opening bracket is deliberate, because this string is the tail of the list's
		// toString; the second point is expected to get number 15, after 14.
		final String secondPoint = "APPSTATUS App2 (Status of application App2) PROTCOL_NODE UNSIGNED_8 #15]";

		assertTrue(module.getWillAcceptADHModule(firstApplication, module.getTreeNode()));
		module.informModuleAddedOrRemoved(firstApplication, module.getTreeNode(), true);
		module.informModuleAddedOrRemoved(secondApplication, module.getTreeNode(), true);
		assertEquals("[APPSTATUS App1 (Status of application App1) PROTCOL_NODE UNSIGNED_8 #14, " + secondPoint, module.getDataPoints().toString());
		// Only the node is renamed and the module is not told, yet the point's tag and description
		// are expected to follow.
		first.setUserObject("Pump");
		assertEquals("[APPSTATUS Pump (Status of application Pump) PROTCOL_NODE UNSIGNED_8 #14, " + secondPoint, module.getDataPoints().toString());
		// Removing the first application must take only its own point with it.
		module.informModuleAddedOrRemoved(firstApplication, module.getTreeNode(), false);
		assertEquals("[" + secondPoint, module.getDataPoints().toString());
	}

	/** The project file keeps every port, and a loaded module adds no default ports. */
	@Test
	void projectFileKeepsThePorts(@TempDir File directory) throws Exception
	{
		final File project = new File(directory, "project.xml");
		final IENodeDeviceModule module = designer.start(project);
		menuItem(module, "Add PRP").doClick();
		designer.save(project);
		// The designer serves as the configurer that saves the module's children.
		final Element save = module.saveToXMLElement(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument(), designer);

		// The Children element is expected to hold 15 nodes: the 14 default ports plus PRP.
		assertEquals(15, XMLHelper.getChildElementByTagName(save, "Children").getChildNodes().getLength());
		assertEquals("ENodeEthernetPRP PRP", ports(module).get(14));
		// A module loaded from the file by another designer must list the same ports; adding the
		// defaults again would give 29.
		assertEquals(ports(module), ports(new ENodeDesignerPlatform().start(project)));
	}

	/** Restrictions allow the right-click menu by default and load a saved false; global settings save and load. */
	@Test
	void restrictionsAndGlobalSettingsSaveAndLoad() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);
		final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		final IENodeModuleRestrictions restrictions = module.getDefaultModuleRestrictions();
		final Element saved = restrictions.saveToXMLElement(document);
		// This assumes the saved element's first child holds the allowRCM value, which is then set
		// to false.
		saved.getFirstChild().setTextContent("false");
		final Element settings = module.getDefaultModuleGlobalSettings().saveToXMLElement(document);
		// The settings are loaded back into the object that saved them; the only check is the tag
		// name.
		module.getDefaultModuleGlobalSettings().loadFromXMLElement(settings);

		assertEquals("[restrictions: allowRCM=true]", restrictions.toString());
		// Loading into the same restrictions object replaces its default true.
		restrictions.loadFromXMLElement(saved);
		assertEquals("[restrictions: allowRCM=false]", restrictions.toString());
		assertEquals("save", settings.getTagName());
	}

	/** Generating configuration files makes the CFG folder. */
	@Test
	void generatesTheConfigurationFolder(@TempDir File directory) throws Exception
	{
		// A null result means no error messages are returned.
		assertNull(designer.start(null).generateConfigurationFiles(directory, designer));
		assertTrue(new File(directory, "CFG").isDirectory());
	}

	/** Add PRP adds a uniquely named, deletable, renamable PRP port over the Ethernet ports, focused and logged. */
	@Test
	void addPRPAddsAPortOverTheEthernetPorts() throws Exception
	{
		final IENodeDeviceModule module = designer.start(null);
		// The tree is made before the clicks so that it can show the module's focus.
		final JTree tree = designer.newTree();
		final List<String> log = new ArrayList<>();
		// The listener is added after start, so only events from the clicks are logged.
		module.addENodeModuleEventListener(event -> log.add(event.toString()));
		menuItem(module, "Add PRP").doClick();
		// The name PRP is already taken, so the second port is expected to be named PRP2.
		menuItem(module, "Add PRP").doClick();
		final ENodeTreeNode focused = (ENodeTreeNode) tree.getSelectionPath().getLastPathComponent();

		// Each entry follows the log event's "level: message" form, and ETHERNETS matches the port
		// list that ENodeEthernetPRP.toString prints.
		assertEquals(Arrays.asList("INFO: Added PRP PRP" + ETHERNETS, "INFO: Added PRP PRP2" + ETHERNETS), log);
		// Indexes 14 and 15 come right after the 14 default ports.
		assertEquals(Arrays.asList("ENodeEthernetPRP PRP", "ENodeEthernetPRP PRP2"), ports(module).subList(14, 16));
		assertEquals("PRP2", focused.toString());
		assertTrue(focused.hasDeleteMenu() && focused.hasRenameMenu());
	}

	/** A registered listener hears the module's events until it is removed. */
	@Test
	void removedListenerHearsNoMore() throws Exception
	{
		final ENodeModulePG5908A module = (ENodeModulePG5908A) designer.start(null);
		final List<ENodeModuleEvent> heard = new ArrayList<>();
		// The same listener object must be passed to remove, because a second heard::add would
		// create a different object that matches nothing.
		final ENodeModuleEventListener listener = heard::add;
		module.addENodeModuleEventListener(listener);
		menuItem(module, "Add PRP").doClick();
		module.removeENodeModuleEventListener(listener);
		menuItem(module, "Add PRP").doClick();

		// This assumes one event per click, so only the first click is heard.
		assertEquals(1, heard.size());
	}
}
