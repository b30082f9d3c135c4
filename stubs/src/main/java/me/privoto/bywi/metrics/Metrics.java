// Stand-in for bStats' Metrics: sends nothing.
package me.privoto.bywi.metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

    public Metrics(JavaPlugin plugin) {
        plugin.getLogger().info("bStats stand-in: nothing sent");
    }
}
