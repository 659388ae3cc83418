/*
 * When automatic ghost-on-death is switched on, each respawning player is turned into a ghost and
 * sent to the stored ghost spawn. The work runs one tick after the respawn event, and the plugin
 * passed to the constructor owns the scheduled task. The player becomes invisible, regenerating,
 * immune to damage and able to fly, and joins the shared ghost list so their block changes are
 * cancelled.
 */
package plugin.ghost.event;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import plugin.ghost.Main;

public class Death implements Listener {
	Scoreboard board;
	Team ghost;
	private Main plugin;

	public Death(Main main) {
		this.plugin = main;
	}

	@EventHandler
	public void onRespawn(final PlayerRespawnEvent e) {

		if (Main.isGhostModeDeathActive) {
			final Player p = e.getPlayer();

			// The one-tick delay lets the respawn finish first, so the normal respawn location
			// does not replace the teleport below.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin,
					new Runnable() {
						@Override
						public void run() {
							// Team
							board = Bukkit.getScoreboardManager()
									.getNewScoreboard();
							// A freshly created scoreboard has no teams, so this lookup misses and
							// the team is registered on the next line.
							ghost = board.getTeam("team");
							if (ghost == null) {
								ghost = board.registerNewTeam("team");
							}

							ghost.setCanSeeFriendlyInvisibles(true);
							// Every online player joins the team and gets this board, so teammates
							// see the invisible ghost as translucent.
							for (Player players : Bukkit.getOnlinePlayers()) {

								ghost.addPlayer(players);
								players.setScoreboard(board);

							}

							p.addPotionEffect(new PotionEffect(
									PotionEffectType.INVISIBILITY,
									Integer.MAX_VALUE, 1));
							p.addPotionEffect(new PotionEffect(
									PotionEffectType.REGENERATION,
									Integer.MAX_VALUE, 10));
							p.setNoDamageTicks(Integer.MAX_VALUE);
							p.setAllowFlight(true);
							Main.ghostplayer.add(p);
							p.addPotionEffect(new PotionEffect(
									PotionEffectType.INVISIBILITY,
									Integer.MAX_VALUE, 1));

							p.sendMessage("§6You are now invisible! Use §4/ghost remove YourName §6to become visible!");

							// Teleport Ghost dead

							String world = Main.fileConfigLocations
									.getString("GhostDead.world");
							double x = Main.fileConfigLocations
									.getDouble("GhostDead.x");
							double y = Main.fileConfigLocations
									.getDouble("GhostDead.y");
							double z = Main.fileConfigLocations
									.getDouble("GhostDead.z");
							double yaw = Main.fileConfigLocations
									.getDouble("GhostDead.yaw");
							double pitch = Main.fileConfigLocations
									.getDouble("GhostDead.pitch");

							Location GhostDead = new Location(
									Bukkit.getWorld(world), x, y, z);
							GhostDead.setYaw((float) yaw);
							GhostDead.setPitch((float) pitch);
							p.teleport(GhostDead);

						}
					}, 1L);

		}
	}
}
