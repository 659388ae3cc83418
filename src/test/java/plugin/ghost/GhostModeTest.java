/*
 * Drives the ghost plugin end to end: each test feeds scripted console lines to one full run of
 * the stub Server, from plugin load to disable, and checks that an expected run of text appears in
 * everything printed. Lines read "join Name [permissions]", "Name /command args", "Name tp x y z
 * yaw pitch", "Name respawn", "Name break" or "Name place", and a bare name prints that player's
 * status.
 */
package plugin.ghost;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

// Each test types lines into the stand-in server's console.
public class GhostModeTest {
	/**
	 * GHOST is the tail of a ghost's status line, as the stub Player prints it: both effects on
	 * and flight allowed.
	 */
	static final String GHOST = " effects [INVISIBILITY, REGENERATION] flight true\n", REFUSED = "§cYou don't have Permission to perform this command!\n";

	/**
	 * Returns all printed text, and fails with that text as the message unless expected appears in
	 * it as one unbroken run.
	 */
	static String console(String expected, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// The console loop also ends at end of input, as it does on stop, so the plugin is
		// disabled in every run.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			Server.main(null);
		} finally {
			// Restored even when the run throws, so JUnit's report goes to the real stdout.
			System.setOut(stdout);
		}
		String printed = out.toString(UTF_8);
		assertTrue(printed, printed.contains(expected));
		return printed;
	}

	@Test
	public void enablesAndDisables() throws Exception {
		console("[PZGhostMode] was loaded!\n[PZGhostMode] was cancelled!\n", "stop");
	}

	@Test
	public void addMakesAnOnlinePlayerAGhost() throws Exception {
		// Bob's message must sit directly above his status line, so nothing may be printed between
		// them; Zed never joined.
		console("[Bob] §6You are now invisible!\nBob at world 0.0 64.0 0.0 0.0 0.0" + GHOST, "join Bob", "Bob /ghost add Bob", "Bob /ghost add Zed", "Bob");
	}

	@Test
	public void removeMakesAGhostVisibleAgain() throws Exception {
		console("[Bob] §6You are now visible again!\nBob at world 0.0 64.0 0.0 0.0 0.0 effects [] flight false\nBob break cancelled: false\n",
				"join Bob", "Bob /ghost add Bob", "Bob /ghost remove Bob", "Bob", "Bob break");
	}

	@Test
	public void helpListsTheCommandsToTheSender() throws Exception {
		// The count covers every line printed in the run, so the plugin's load and cancel lines
		// count toward the nine.
		assertEquals(9, console("!\n[Bob] §1======§2§l by Velmora §1======\n", "join Bob", "Bob /ghost help").split("\n").length);
	}

	@Test
	public void ghostsCannotBreakOrPlaceBlocks() throws Exception {
		console("Bob break cancelled: true\nBob place cancelled: true\nAlice break cancelled: false\nAlice place cancelled: false\n",
				"join Alice", "join Bob", "Alice /ghost add Bob", "Bob break", "Bob place", "Alice break", "Alice place");
	}

	@Test
	public void ghostdeadSwitchesOnlyForOpsAndHolders() throws Exception {
		// Dee holds only the disable permission, so false works but true is refused. Bob holds
		// neither permission, and a bare /ghostdead gets the usage line.
		console("[Alice] §2Automatic §6§lGhostdead §2is now activated\n[Dee] §2Automatic §6§lGhostdead §2 is now disabled!\n[Dee] " + REFUSED
				+ "[Bob] " + REFUSED + "[Bob] §c/ghostdead [true/false] or /ghostdead addghostspawn\n", "join Alice op", "join Bob",
				"join Dee Ghost.ghostmode.ghostdead.disable", "Alice /ghostdead true", "Dee /ghostdead false", "Dee /ghostdead true",
				"Bob /ghostdead false", "Bob /ghostdead");
	}

	@Test
	public void addghostspawnSavesTheSpot() throws Exception {
		console("[Bob] " + REFUSED + "[Gus] §5§lThe Ghostspawn was set!\n", "join Bob", "join Gus Ghost.ghostmode.ghostdead.ghostspawn",
				"Bob /ghostdead addghostspawn", "Gus tp 12.5 70 -3 90 15", "Gus /ghostdead addghostspawn");
		// The stub configuration saves dotted paths as flat keys, and the whole numbers given to
		// tp come back as 70.0 and -3.0.
		try (FileReader file = new FileReader("plugins/VelmoraGhostMode/ghostlocations.yml")) {
			assertEquals("{GhostDead.world=world, GhostDead.x=12.5, GhostDead.y=70.0, GhostDead.z=-3.0, GhostDead.yaw=90.0, GhostDead.pitch=15.0}",
					new Yaml().load(file).toString());
		}
	}

	@Test
	public void respawnMakesAGhostAtTheSpawnOnlyWhileOn() throws Exception {
		// Bob respawns before ghostdead is on and stays visible at 0 64 0. Cal respawns after it
		// is on, lands on Alice's saved spot with her yaw and pitch, and becomes a ghost.
		console("[Cal] §6You are now invisible! Use §4/ghost remove YourName §6to become visible!\nCal at world -7.0 80.0 2.5 180.0 -10.0" + GHOST
				+ "Bob at world 0.0 64.0 0.0 0.0 0.0 effects [] flight false\n", "join Alice op", "join Bob", "join Cal", "Alice tp -7 80 2.5 180 -10",
				"Alice /ghostdead addghostspawn", "Bob respawn", "Alice /ghostdead true", "Cal respawn", "Cal", "Bob");
	}
}
