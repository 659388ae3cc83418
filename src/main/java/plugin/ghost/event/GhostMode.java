/*
 * Handles /ghost: add turns the named online player into a ghost, remove takes the ghost effects
 * off again, and help lists the commands to the sender. Each sub-command is matched by argument
 * count and by its first word, ignoring case, and an unknown player name is ignored without a
 * message. The method always returns true, so Bukkit never shows the command's usage text.
 */
package plugin.ghost.event;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import plugin.ghost.Main;

public class GhostMode implements CommandExecutor {
	Scoreboard board;
	Team ghost;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		final Player p = ((Player) sender);

		if (args.length == 2 && args[0].equalsIgnoreCase("add")) {
			final Player target = Bukkit.getPlayer(args[1]);
			if (target != null) {
				// team
				board = Bukkit.getScoreboardManager().getNewScoreboard();
				ghost = board.getTeam("team");
				if (ghost == null) {
					ghost = board.registerNewTeam("team");
				}

				ghost.setCanSeeFriendlyInvisibles(true);
				// Every online player is switched to this board, but only the target is put on the
				// team, so the can-see-invisibles setting applies to the target alone.
				for (Player players : Bukkit.getOnlinePlayers()) {

					ghost.addPlayer(target);
					players.setScoreboard(board);

				}

				// Amplifier 1 is level II and 10 is level XI; a duration of Integer.MAX_VALUE
				// ticks keeps the effects on for good in practice.
				target.addPotionEffect(new PotionEffect(
						PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
				target.addPotionEffect(new PotionEffect(
						PotionEffectType.REGENERATION, Integer.MAX_VALUE,
						10));
				// Damage immunity lasts the maximum tick count until remove sets it back to 0.
				target.setNoDamageTicks(Integer.MAX_VALUE);
				target.setAllowFlight(true);
				Main.ghostplayer.add(target);

				target.sendMessage("§6You are now invisible!");

			}
		}
		// Checked independently of add, but args[0] cannot equal both words, so at most one branch
		// runs.
		if (args.length == 2 && args[0].equalsIgnoreCase("remove")) {
			final Player target = Bukkit.getPlayer(args[1]);
			if (target != null) {
				// Team
				board = Bukkit.getScoreboardManager().getNewScoreboard();
				ghost = board.getTeam("team");
				if (ghost == null) {
					ghost = board.registerNewTeam("team");
				}

				ghost.setCanSeeFriendlyInvisibles(false);
				target.removePotionEffect(PotionEffectType.INVISIBILITY);
				target.removePotionEffect(PotionEffectType.REGENERATION);
				target.setNoDamageTicks(0);
				target.setAllowFlight(false);
				ghost.removePlayer(target);
				Main.ghostplayer.remove(target);
				target.sendMessage("§6You are now visible again!");
			}
		}
		if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
			p.sendMessage("§1======§2§l Ghost Mode §1======");
			p.sendMessage("§6|§c/ghost add [Playername] §0: §3§l Become a Ghost to a specific player");
			p.sendMessage("§6|§c/ghost remove [Playername] §0: §3§l Become visible again to a specific player");
			p.sendMessage("§6|§c/ghost help §0: §3§lList the Help");
			p.sendMessage("§6|§c/ghostdead [true/false] §0: §3§lSet the Autoghostdead to true or false");
			p.sendMessage("§6|§c/ghostdead addghostspawn §0: §3§lSet the Ghostdeadspawn!");
			p.sendMessage("§1======§2§l by Velmora §1======");
		}
		return true;

	}

}
