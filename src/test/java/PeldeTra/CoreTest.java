package PeldeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.plugin.PluginManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import config.PluginConfig;

/**
 * Runs Core as the server does, its config in a temporary folder.
 */
public class CoreTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream systemOut = System.out;
	/**
	 * The manager is static and shared by all tests, so tearDown must disable core and drop its
	 * handlers, or they would still answer clicks in later tests.
	 */
	private final PluginManager server = Bukkit.getPluginManager();
	private final Core core = new Core();

	@Before
	public void setUp() {
		// A server starts each plug-in from its classes' defaults.
		PluginConfig.showNoPermMessage = true;
		PluginConfig.noPermissionMessage = "&cYou cannot use AntiGrief Crafting Table";
		// The PeldeTra folder does not exist until a test makes it: the second test creates it,
		// and the third puts a plain file in its place.
		PluginConfig.configFile = new File(folder.getRoot(), "PeldeTra/config.yml");
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() {
		server.disablePlugin(core);
		System.setOut(systemOut);
	}

	/**
	 * Returns what the server prints for one click.
	 */
	private String click(final String... words) {
		// Drops earlier output such as the enable banners, so only this click's lines come back.
		out.reset();
		StandInServer.click(words);
		return out.toString();
	}

	@Test
	public void firstEnableWritesTheDefaultsAndUsesThem() throws Exception {
		server.enablePlugin(core);
		assertEquals("NoPermMessage: true\nNoPermissionMessage: '&cYou cannot use AntiGrief Crafting Table'\n",
				new String(Files.readAllBytes(PluginConfig.configFile.toPath()), "UTF-8"));
		assertTrue(out.toString().contains("Version: 1.0"));
		// Alex's permission word "-" matches no permission, so he gets the message with &c turned
		// into the section-sign colour code, and the click stays uncancelled.
		assertEquals("Alex receives: \u00a7cYou cannot use AntiGrief Crafting Table\nAlex click cancelled: false\n",
				click("Alex", "-", "RIGHT_CLICK_BLOCK", "WORKBENCH"));
	}

	@Test
	public void enableKeepsAnEditedConfigAndUsesIt() throws Exception {
		folder.newFolder("PeldeTra");
		Files.write(PluginConfig.configFile.toPath(), "NoPermMessage: false\nNoPermissionMessage: edited".getBytes());
		server.enablePlugin(core);
		assertEquals("edited", PluginConfig.noPermissionMessage);
		assertEquals("Alex click cancelled: false\n", click("Alex", "-", "RIGHT_CLICK_BLOCK", "WORKBENCH"));
	}

	@Test
	public void anUnwritableConfigIsReportedAndEnablingGoesOn() throws Exception {
		folder.newFile("PeldeTra");
		server.enablePlugin(core);
		assertTrue(out.toString().contains("Error loading configuration"));
		assertTrue(out.toString().contains("config.yml: Not a directory"));
		assertTrue(out.toString().contains("Plugin Enabled With No Errors"));
	}

	@Test
	public void aPermittedRightClickOnAWorkbenchOpensIt() {
		server.enablePlugin(core);
		assertEquals("Steve opens a workbench (force true)\nSteve click cancelled: true\n",
				click("Steve", "ctgp.main", "RIGHT_CLICK_BLOCK", "WORKBENCH"));
	}

	@Test
	public void otherClicksAreLeftAlone() {
		server.enablePlugin(core);
		final String leftAlone = "Steve click cancelled: false\n";
		// A fifth word makes the player sneak, and each of these four clicks must leave the event
		// uncancelled.
		assertEquals(leftAlone, click("Steve", "ctgp.main", "RIGHT_CLICK_BLOCK", "WORKBENCH", "sneaking"));
		assertEquals(leftAlone, click("Steve", "ctgp.main", "LEFT_CLICK_BLOCK", "WORKBENCH"));
		assertEquals(leftAlone, click("Steve", "ctgp.main", "RIGHT_CLICK_BLOCK", "STONE"));
		assertEquals(leftAlone, click("Steve", "ctgp.main", "RIGHT_CLICK_BLOCK", "-"));
	}

	@Test
	public void disablePrintsItsBannerAndDropsTheListener() {
		server.enablePlugin(core);
		server.disablePlugin(core);
		assertTrue(out.toString().contains("Plugin Disabled With No Errors"));
		// disablePlugin dropped core's handlers, so nothing cancels this click.
		assertEquals("Steve click cancelled: false\n", click("Steve", "ctgp.main", "RIGHT_CLICK_BLOCK", "WORKBENCH"));
	}
}
