package me.privoto.bywi.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerJoinListener implements Listener {

    final Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("BecauseYoureWorthIt");

    @EventHandler
    public void PJL(PlayerJoinEvent event) {

        Player eventplayer = event.getPlayer();

        if (eventplayer.hasPermission(plugin.getConfig().getString("Permissions.Effect"))) {
            // Captured at join, so the effect plays where the player joined even if they moved
            // during the delay.
            Location location = eventplayer.getLocation();
            new BukkitRunnable() {
                @Override
                public void run() {

                    // Every online player sees and hears it, not only the one who joined. Config
                    // values are read when the task runs, so a reload applies to pending effects.
                    for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                        // The particle and sound types must exactly match enum constant names, or
                        // valueOf throws.
                        player.spawnParticle(Particle.valueOf(plugin.getConfig().getString("Particle.Type")), location, plugin.getConfig().getInt("Particle.Amount"), plugin.getConfig().getDouble("Particle.X-Spread"), plugin.getConfig().getDouble("Particle.Y-Spread"), plugin.getConfig().getDouble("Particle.Z-Spread"), plugin.getConfig().getDouble("Particle.Speed"));
                        player.playSound(location, Sound.valueOf(plugin.getConfig().getString("Sound.Type")), (float) plugin.getConfig().getDouble("Sound.Volume"), (float) plugin.getConfig().getDouble("Sound.Pitch"));
                    }

                }
            }.runTaskLater(plugin, plugin.getConfig().getInt("Delay"));
        }
    }
}
