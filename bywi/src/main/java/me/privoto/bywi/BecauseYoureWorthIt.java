/*
 * Plugin entry point. On enable it creates a Metrics object, saves the default config, and binds
 * the main command and the join listener. It logs the version on enable and on disable.
 */
package me.privoto.bywi;

import me.privoto.bywi.commands.MainCommand;
import me.privoto.bywi.listeners.PlayerJoinListener;
import me.privoto.bywi.metrics.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class BecauseYoureWorthIt extends JavaPlugin {

    @Override
    public void onEnable() {

        new Metrics(this);

        // Copies the bundled config.yml only when no file exists yet, so an existing edited file
        // is kept.
        saveDefaultConfig();

        this.getCommand("BecauseYoureWorthIt").setExecutor(new MainCommand());
        getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);

        getLogger().info("BecauseYoureWorthIt v" + getDescription().getVersion() + " Enabled!");

    }

    @Override
    public void onDisable() {

        getLogger().info("BecauseYoureWorthIt v" + getDescription().getVersion() + " Disabled!");

    }
}
