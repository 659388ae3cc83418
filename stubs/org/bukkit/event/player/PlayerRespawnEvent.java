// Stand-in for Bukkit's PlayerRespawnEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerRespawnEvent extends Event {
	/**
	 * Takes only the player; Bukkit's also takes a respawn location.
	 */
	public PlayerRespawnEvent(Player player) {
		super(player);
	}
}
