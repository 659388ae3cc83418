// Stand-in for a Bukkit server: loads the plugin from plugin.yml; main is the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the server software implements. This concrete class has a
 * main that reads console lines until stop or end of input.
 */
public class Server {
	final World world = new World("world");
	final Map<String, Player> players = new HashMap<>();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	// the console
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// One tick passes after each console line, however long that takes, unlike Bukkit's timed
		// twenty ticks a second.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); server.scheduler.tick()) {
			server.run(line.trim().split("\\s+"));
		}
		plugin.onDisable();
	}

	private void run(String[] words) throws ReflectiveOperationException {
		Player player = players.get(words[0]);
		String verb = words.length > 1 ? words[1] : "";
		if (words[0].equals("join")) {
			Set<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
			players.put(verb, new Player(verb, permissions, new Location(world, 0, 64, 0)));
		} else if (player == null) {
			System.out.println("No player " + words[0]);
		} else if (verb.isEmpty()) {
			System.out.println(player);
		} else if (verb.startsWith("/")) {
			Command command = commands.get(verb.substring(1));
			if (command == null) {
				System.out.println("Unknown command");
			} else {
				command.execute(player, verb.substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (verb.equals("tp")) {
			Location to = new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			to.setYaw(Float.parseFloat(words[5]));
			to.setPitch(Float.parseFloat(words[6]));
			player.teleport(to);
		} else if (verb.equals("respawn")) {
			pluginManager.callEvent(new PlayerRespawnEvent(player));
		} else if (verb.matches("break|place")) {
			Event event = verb.equals("break") ? new BlockBreakEvent(player) : new BlockPlaceEvent(player);
			pluginManager.callEvent(event);
			System.out.println(words[0] + " " + verb + " cancelled: " + event.isCancelled());
		}
	}
}
