// Stand-in for Bukkit's Team; nothing here shows teams, so it keeps nothing.
package org.bukkit.scoreboard;

import org.bukkit.entity.Player;

public class Team {
	public void setCanSeeFriendlyInvisibles(boolean enabled) {
	}

	public void addPlayer(Player player) {
	}

	public void removePlayer(Player player) {
	}
}
