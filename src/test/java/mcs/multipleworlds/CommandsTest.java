/*
 * Runs each mw command from end to end, one test method per behaviour. Before each test, a fresh
 * Server on a temporary folder creates the main world named "world", then reads plugin.yml and
 * enables the plug-in. Command lines are then typed as the op player or as a console that gathers
 * replies in a list. The tests check the replies and the server's worlds, locations and world
 * list.
 */
package mcs.multipleworlds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each command through the plug-in as the stand-in server loads it from plugin.yml and enables it. */
class CommandsTest {

	/**
	 * JUnit gives each test a new empty folder, so the world folders that createWorld makes never
	 * carry over between tests.
	 */
	@TempDir
	File folder;
	Server server;
	/**
	 * JUnit makes a new test instance per method by default, so this op's messages and location
	 * start empty in every test.
	 */
	Player op = new Player("Steve", true);

	@BeforeEach
	void enable() throws Exception {
		server = new Server(folder);
		// This must run before any dispatch, because dispatch looks commands up through the
		// plug-in that load sets.
		server.load(getClass().getClassLoader());
	}

	/** What the op is told by the command typed. */
	List<String> type(String line) {
		// The returned list is the op's own live list, so the next type call empties it; check it
		// before typing again.
		op.messages.clear();
		server.dispatch(op, line);
		return op.messages;
	}

	static void assertSays(List<String> messages, String part) {
		// Joining the replies lets one check find text in any of them, and the lambda builds the
		// failure text only when the check fails.
		assertTrue(String.join("\n", messages).contains(part), () -> messages + " should say " + part);
	}

	@Test
	void basicsListsTheCommands() {
		List<String> lines = type("mwbasics");
		assertEquals(6, lines.size());
		assertSays(lines, "/mwcreate : ");
		assertSays(lines, "/mwlist : ");
	}

	@Test
	void createMakesAWorldOfEachProperty() {
		type("mwcreate n normal");
		type("mwcreate h nether");
		type("mwcreate e theend");
		// Only the last reply is checked; "flat" gives WorldType.FLAT while the others keep
		// WorldType.NORMAL, as the next lines show.
		assertSays(type("mwcreate f flat"), "Name: §bf §aProperty: §bFlat");
		assertEquals(World.Environment.NORMAL, server.getWorld("n").getEnvironment());
		assertEquals(World.Environment.NETHER, server.getWorld("h").getEnvironment());
		assertEquals(World.Environment.THE_END, server.getWorld("e").getEnvironment());
		assertEquals(WorldType.FLAT, server.getWorld("f").getWorldType());
		assertEquals(WorldType.NORMAL, server.getWorld("n").getWorldType());
	}

	@Test
	void createRefusesMissingArgsTakenNamesAndUnknownProperties() {
		assertSays(type("mwcreate"), "specify the world name and the world property");
		assertSays(type("mwcreate a"), "specify the world property");
		assertSays(type("mwcreate world nether"), "already exists");
		// "world" is the main world the Server constructor makes; it stays NORMAL, so the refused
		// nether create did not replace it.
		assertEquals(World.Environment.NORMAL, server.getWorld("world").getEnvironment());
		assertSays(type("mwcreate a hills"), "Invalid Property");
		assertNull(server.getWorld("a"));
		// One world means that none of the refused creates added a world.
		assertEquals(1, server.getWorlds().size());
	}

	@Test
	void teleportMovesThePlayerToTheSpawn() {
		type("mwcreate b nether");
		assertSays(type("mwtp b"), "teleported to world §bb");
		// assertSame holds because World returns one spawn Location object per world.
		assertSame(server.getWorld("b").getSpawnLocation(), op.getLocation());
	}

	@Test
	void teleportRefusesMissingArgsUnknownWorldsAndTheConsole() {
		assertSays(type("mwtp"), "specify the world name");
		assertSays(type("mwtp nowhere"), "does not exist");
		// Still null because neither refused mwtp teleported the op.
		assertNull(op.getLocation());
		List<String> console = new ArrayList<>();
		// The method reference is a CommandSender that is not a Player, so it acts as the console.
		server.dispatch(console::add, "mwtp world");
		assertSays(console, "You have to be a player");
	}

	@Test
	void removeUnloadsTheWorld() {
		type("mwcreate a normal");
		assertSays(type("mwremove a"), "unloaded world §ba");
		assertNull(server.getWorld("a"));
	}

	@Test
	void removeRefusesMissingArgsUnknownWorldsAndTheMainWorld() {
		assertSays(type("mwremove"), "specify the world name");
		assertSays(type("mwremove nowhere"), "does not exist");
		List<String> lines = type("mwremove world");
		assertSays(lines, "could not be unloaded");
		// One line means the refusal was sent alone, with no success message after it.
		assertEquals(1, lines.size());
	}

	@Test
	void infoShowsEnvironmentSeedAndSpawn() {
		type("mwcreate b nether");
		World b = server.getWorld("b");
		List<String> lines = type("mwinfo b");
		assertSays(lines, "Property: §bNETHER");
		assertSays(lines, "Seed: §b" + b.getSeed());
		// The spawn is at 0, 64, 0, so this expects the doubles as Java prints them, "X: 0.0 §bY:
		// 64.0".
		assertSays(lines, "X: " + b.getSpawnLocation().getX() + " §bY: " + b.getSpawnLocation().getY());
		assertSays(type("mwinfo nowhere"), "does not exist");
	}

	@Test
	void listNamesTheLoadedWorlds() {
		type("mwcreate a normal");
		// The order is the order of creation, and each World prints as its name inside the list's
		// brackets.
		assertSays(type("mwlist"), "[world, a]");
	}

	@Test
	void playersWhoAreNotOpAreRefused() {
		Player guest = new Player("Alex", false);
		for (String command : List.of("mwbasics", "mwcreate a normal", "mwtp world", "mwremove world", "mwinfo world", "mwlist")) {
			server.dispatch(guest, command);
		}
		assertEquals(6, guest.messages.size());
		guest.messages.forEach(message -> assertTrue(message.contains("permission to execute"), message));
		// One world means the refused create left only the main world.
		assertEquals(1, server.getWorlds().size());
	}

	@Test
	void theConsoleIsRefused() {
		List<String> console = new ArrayList<>();
		// mwtp is left out here because teleportRefusesMissingArgsUnknownWorldsAndTheConsole
		// already checks the same reply for it.
		for (String command : List.of("mwbasics", "mwcreate a normal", "mwremove world", "mwinfo world", "mwlist")) {
			server.dispatch(console::add, command);
		}
		assertEquals(5, console.size());
		console.forEach(message -> assertTrue(message.contains("You have to be a player"), message));
		assertEquals(1, server.getWorlds().size());
	}
}
