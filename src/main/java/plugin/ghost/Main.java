/*
 * Entry point of the plugin: on enable it stores itself as the static instance, registers the
 * block-break, block-place and respawn listeners, switches automatic ghost-on-death off and binds
 * the ghost and ghostdead commands. The static ghost player list and death-mode flag are shared
 * state that those listeners and commands read and change. The locations configuration is loaded
 * once, when the class initialises, and the ghostdead command writes it back to disk.
 */
package plugin.ghost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.ghost.event.Break;
import plugin.ghost.event.Death;
import plugin.ghost.event.GhostMode;
import plugin.ghost.event.GhostModeDead;
import plugin.ghost.event.Place;

public class Main extends JavaPlugin {

	public static Main main;

	/**
	 * Players currently in ghost mode; the break and place listeners cancel block changes for
	 * anyone in this list.
	 */
	public static List<Player> ghostplayer = new ArrayList<Player>();
	public static boolean isGhostModeDeathActive;
	// Ghost Locations
	public static File fileLocations = new File("plugins/VelmoraGhostMode",
			"ghostlocations.yml");
	public static FileConfiguration fileConfigLocations = YamlConfiguration
			.loadConfiguration(fileLocations);

	public static Main getInstance() {
		return main;
	}

	public void onEnable() {
		main = this;
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new Break(), this);
		pm.registerEvents(new Place(), this);
		pm.registerEvents(new Death(this), this);
		isGhostModeDeathActive = false;

		// log
		System.out.println("[PZGhostMode] was loaded!");

		cmd();
	}

	public void onDisable() {
		System.out.println("[PZGhostMode] was cancelled!");
	}

	public void cmd() {
		this.getCommand("ghost").setExecutor(new GhostMode());
		this.getCommand("ghostdead").setExecutor(new GhostModeDead());
	}

}
