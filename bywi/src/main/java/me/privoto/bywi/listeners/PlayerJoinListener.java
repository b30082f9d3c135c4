/*
 * When a player joins, the code checks that they hold the configured effect permission and are not
 * flagged as vanished. For such a player it sets a coloured join message. After a configured delay
 * in ticks, every player online at that moment gets particles and a sound at the joiner's join
 * location. Everyone else keeps the default join message and triggers no effect.
 */
package me.privoto.bywi.listeners;

import me.privoto.bywi.utils.Common;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/*
 * this is where the particle effect on spawn will trigger
 * triggers particle effect with a customizable delay
 * **/
@SuppressWarnings("deprecation")
public class PlayerJoinListener implements Listener {
	final Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("BecauseYoureWorthIt");

	private boolean isVanished(Player player) {
		// Any "vanished" metadata value that is true counts. If the player has no entries, they
		// are treated as visible.
		for (MetadataValue meta : player.getMetadata("vanished"))
			if (meta.asBoolean())
				return true;
		return false;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player eventPlayer = event.getPlayer();
		if (eventPlayer.hasPermission(plugin.getConfig().getString("Permissions.Effect")))
			if (!isVanished(eventPlayer)) {
				// Taken at join time, and the delayed task uses this reference instead of the
				// player's current position.
				final Location location = eventPlayer.getLocation();
				event.setJoinMessage(Common.colorize(plugin.getConfig().getString("Messages.Join-Message")
						.replace("%player%", eventPlayer.getName())));
					// All particle and sound settings are read when the task runs, so a reload
					// before the delay ends changes them.
					new BukkitRunnable() {
						public void run() {
							for (Player player : Bukkit.getServer().getOnlinePlayers()) {
								// valueOf needs the exact enum constant name. An unknown or
								// missing name throws, so nobody gets the effect.
								player.spawnParticle(
										Particle.valueOf(plugin.getConfig().getString("Particle.Type")),
										location, plugin.getConfig().getInt("Particle.Amount"),
										plugin.getConfig().getDouble("Particle.X-Spread"),
										plugin.getConfig().getDouble("Particle.Y-Spread"),
										plugin.getConfig().getDouble("Particle.Z-Spread"),
										plugin.getConfig().getDouble("Particle.Speed"));
										player.playSound(location,
												Sound.valueOf(plugin.getConfig().getString("Sound.Type")),
												(float)plugin.getConfig().getDouble("Sound.Volume"),
												(float)plugin.getConfig().getDouble("Sound.Pitch"));
							}
						}
					}.runTaskLater(plugin, plugin.getConfig().getInt("Delay"));
					
				
			}
	}
}
