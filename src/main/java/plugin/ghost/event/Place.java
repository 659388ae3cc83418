/*
 * Cancels block placement for any player in the shared ghost list, the same check as the break
 * listener, so ghosts cannot build.
 */
package plugin.ghost.event;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

import plugin.ghost.Main;

public class Place implements Listener {

	@EventHandler
	public void place(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if (Main.ghostplayer.contains(p)) {
			e.setCancelled(true);
		}
	}

}
