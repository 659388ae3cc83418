/*
 * Handles /ghostdead with one argument: true and false switch the shared automatic ghost-on-death
 * flag read by the respawn listener, and addghostspawn stores the sender's current position in the
 * locations file that the listener teleports to. Operators may run each action, and so may holders
 * of that action's own permission node. Any other argument count prints the usage line, and a
 * single unknown word does nothing.
 */
package plugin.ghost.event;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.ghost.Main;

public class GhostModeDead implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		Player p = ((Player) sender);
		// Start Activate GhostmodeDeath

		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("true")) {
				// The single | evaluates both checks, so the permission is looked up even for
				// operators; the result is the same as with ||.
				if (p.isOp() | p.hasPermission("Ghost.ghostmode.ghostdead.activate")) {
					p.sendMessage("§2Automatic §6§lGhostdead §2is now activated");
					Main.isGhostModeDeathActive = true;
				} else {
					p.sendMessage("§cYou don't have Permission to perform this command!");
				}
			}

		} else {
			p.sendMessage("§c/ghostdead [true/false] or /ghostdead addghostspawn");
		}

		// End Activate GhostmodeDeath

		// Start DisableModeDeathMode

		if (args.length == 1) {
			if (args[0].equalsIgnoreCase("false")) {
				if (p.isOp() | p.hasPermission("Ghost.ghostmode.ghostdead.disable")) {
					p.sendMessage("§2Automatic §6§lGhostdead §2 is now disabled!");
					Main.isGhostModeDeathActive = false;
				} else {
					p.sendMessage("§cYou don't have Permission to perform this command!");
				}
			}
		}

		// End DisableModeDeathMode

		// Set the GhostDead Spawn

		if (args.length == 1) {

			// Player Position

			String world = p.getWorld().getName();
			// The position is read for any single argument, but it is stored only when the
			// argument is addghostspawn.
			double x = p.getLocation().getX();
			double y = p.getLocation().getY();
			double z = p.getLocation().getZ();
			double yaw = p.getLocation().getYaw();
			double pitch = p.getLocation().getPitch();

			if (args[0].equalsIgnoreCase("addghostspawn")) {
				if (p.isOp() | p.hasPermission("Ghost.ghostmode.ghostdead.ghostspawn")) {
					Main.fileConfigLocations.set("GhostDead.world", world);
					Main.fileConfigLocations.set("GhostDead.x", x);
					Main.fileConfigLocations.set("GhostDead.y", y);
					Main.fileConfigLocations.set("GhostDead.z", z);
					Main.fileConfigLocations.set("GhostDead.yaw", yaw);
					Main.fileConfigLocations.set("GhostDead.pitch", pitch);
					try {
						// Saving writes the whole configuration, so the file on disk matches the
						// values just set; on failure the sender gets no message and only the
						// server log records it.
						Main.fileConfigLocations.save(Main.fileLocations);
						p.sendMessage("§5§lThe Ghostspawn was set!");
					} catch (IOException e) {
						Main.getInstance()
								.getLogger()
								.severe("§cSaving the §2ghostlocations.yml§c file failed!");
					}
				} else {
					p.sendMessage("§cYou don't have Permission to perform this command!");
				}
			}
		}

		// End Set the GhostDead Spawn

		return true;

	}

}
