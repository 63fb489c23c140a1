// Stand-in for the ENodeDesigner platform: only the host's part that the PG5908A module needs.
package enode.designer;

import enode.common.comport.IENodeCommunicationPort;
import enode.common.events.ENodeModuleEvent;
import enode.common.events.ENodeModuleEventListener;
import enode.common.generic.XMLHelper;
import enode.common.interfac.ENodeDeviceSettings;
import enode.common.interfac.ENodeInformationADHApplication;
import enode.common.interfac.IENodeDesignerPlatformInformation;
import enode.common.interfac.IENodeDeviceModule;
import enode.common.interfac.IENodeModule;
import enode.common.interfac.IENodeModuleConfigurer;
import enode.common.interfac.IENodeModuleGlobalSettings;
import enode.common.interfac.IENodeModuleRestrictions;
import enode.common.treenode.ENodeTreeNode;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import PG5908A.ENodeModulePG5908A;

/** Loads the PG5908A module, keeps its project file and shows it in a window. */
public class ENodeDesignerPlatform implements IENodeDesignerPlatformInformation, IENodeModuleConfigurer, ENodeModuleEventListener
{
	/** Settings per device module */
	private final Map<IENodeDeviceModule, ENodeDeviceSettings> deviceSettings = new HashMap<>();

	/** Information per application module, IDs handed out 1, 2, 3... */
	private final Map<IENodeModule, ENodeInformationADHApplication> applications = new HashMap<>();

	/** The device module */
	private IENodeDeviceModule module;

	/** The module's restrictions */
	private IENodeModuleRestrictions restrictions;

	/** The module's global settings */
	private IENodeModuleGlobalSettings globalSettings;

	/** Loads the module, with the given project file if there is one, and opens its window. */
	public static void main(String[] args) throws Exception
	{
		final File project = args.length > 0 ? new File(args[0]) : null;
		final ENodeDesignerPlatform designer = new ENodeDesignerPlatform();
		designer.start(project);
		SwingUtilities.invokeLater(() -> designer.show(project));
	}

	/** Creates the module, hands it its settings, loads the project file if it exists, and initialises the module. */
	public IENodeDeviceModule start(File project) throws Exception
	{
		final boolean loading = project != null && project.exists();
		module = new ENodeModulePG5908A();
		module.getTreeNode().setUserObject(module.getENodeModuleInformation().getMenuName());
		module.addENodeModuleEventListener(this);
		restrictions = module.getDefaultModuleRestrictions();
		globalSettings = module.getDefaultModuleGlobalSettings();
		module.setModuleRestrictions(restrictions);
		module.setModuleGlobalSettings(globalSettings);
		module.informENodeDesignerSettingsChanged(this, true, loading);
		if (loading)
		{
			final Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(project).getDocumentElement();
			module.loadFromXMLElement(XMLHelper.getChildElementByTagName(root, "Save"), this);
			restrictions.loadFromXMLElement(XMLHelper.getChildElementByTagName(root, "Restrictions"));
			globalSettings.loadFromXMLElement(XMLHelper.getChildElementByTagName(root, "GlobalSettings"));
		}
		module.initialise();
		return module;
	}

	/** Saves the module, its restrictions and its global settings to the project file. */
	public void save(File project) throws Exception
	{
		final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		final Element root = (Element) document.appendChild(document.createElement("Project"));
		root.appendChild(module.saveToXMLElement(document, this));
		root.appendChild(document.createElement("Restrictions")).appendChild(restrictions.saveToXMLElement(document));
		root.appendChild(document.createElement("GlobalSettings")).appendChild(globalSettings.saveToXMLElement(document));
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(project));
	}

	/** Creates the tree that shows the module's node and follows its updates and focus requests. */
	public JTree newTree()
	{
		final JTree tree = new JTree(module.getTreeNode());
		module.getTreeNode().setTree(tree);
		return tree;
	}

	/** Opens the window: the module's menus, its tree and its panel; on closing, saves to the project file. */
	private void show(File project)
	{
		final JFrame frame = new JFrame("ENodeDesigner stand-in: " + module.getENodeModuleInformation().getMenuName());
		final JMenuBar menuBar = new JMenuBar();
		module.getMenus().getMenus().forEach(menuBar::add);
		frame.setJMenuBar(menuBar);
		frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(newTree()), new JScrollPane(module.getPanel())));
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent event)
			{
				try
				{
					if (project != null)
					{
						save(project);
					}
				}
				catch (final Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		frame.pack();
		frame.setVisible(true);
	}

	/** Returns the settings of a device module, made on first use. */
	@Override
	public ENodeDeviceSettings getENodeDeviceSettings(IENodeDeviceModule deviceModule)
	{
		return deviceSettings.computeIfAbsent(deviceModule, key -> new ENodeDeviceSettings());
	}

	/** Returns the information of an application module, with the next ID on first use. */
	@Override
	public ENodeInformationADHApplication getENodeInformationADHApplication(IENodeModule application)
	{
		return applications.computeIfAbsent(application, key -> new ENodeInformationADHApplication(applications.size() + 1));
	}

	/** Writes each child's owner class and name into the element. */
	@Override
	public Element saveChildren(ENodeTreeNode node, Document document, Element element)
	{
		for (int index = 0; index < node.getChildCount(); index++)
		{
			final ENodeTreeNode child = (ENodeTreeNode) node.getChildAt(index);
			final Element saved = (Element) element.appendChild(document.createElement("Child"));
			saved.setAttribute("class", child.getOwner().getClass().getName());
			saved.setAttribute("name", child.toString());
		}
		return element;
	}

	/** Re-creates under the node, by class and name, each saved child whose class is listed. */
	@Override
	public void loadChildren(Element element, ENodeTreeNode node, Class<?>[] classes)
	{
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
		{
			final Element saved = (Element) child;
			for (final Class<?> listed : classes)
			{
				if (listed.getName().equals(saved.getAttribute("class")))
				{
					try
					{
						node.insertSorted(((IENodeCommunicationPort) listed.getConstructor(String.class).newInstance(saved.getAttribute("name"))).getTreeNode());
					}
					catch (final ReflectiveOperationException e)
					{
						throw new IllegalArgumentException("Can't re-create " + saved.getAttribute("name"), e);
					}
				}
			}
		}
	}

	/** Accepts the module's data point changes and prints its log messages. */
	@Override
	public void eNodeModuleEventOccurred(ENodeModuleEvent event)
	{
		switch (event.getEventType())
		{
		case DATA_POINT_ADD:
		case DATA_POINT_REMOVE:
			module.informDataPointChange(true, event);
			break;
		case LOG_MESSAGE:
			System.out.println(event);
			break;
		default:
			break;
		}
	}
}
