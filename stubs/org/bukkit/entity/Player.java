// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
	private Location location;
	private boolean allowFlight;

	public Player(String name, Set<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	/**
	 * Op status here is an "op" entry among the permissions; Bukkit keeps it separately.
	 */
	public boolean isOp() {
		return permissions.contains("op");
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Keeps only the type, so effects never run out, unlike Bukkit's timed effects.
	 */
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.getType());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	// nothing here shows damage or scoreboards
	public void setNoDamageTicks(int ticks) {
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setScoreboard(Scoreboard scoreboard) {
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	// the console's status line
	@Override
	public String toString() {
		return name + " at " + location + " effects " + effects + " flight " + allowFlight;
	}
}
