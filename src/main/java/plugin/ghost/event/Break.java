/*
 * Cancels every block break made by a player in the shared ghost list, so ghosts cannot change the
 * world, while everyone else breaks blocks normally.
 */
package plugin.ghost.event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

import plugin.ghost.Main;

public class Break implements Listener{

	@EventHandler
	public void blockBreak(final BlockBreakEvent e) {
		final Player p = e.getPlayer();
		if (Main.ghostplayer.contains(p)) {
			e.setCancelled(true);
		}
	}
}
