/*
 * Handles the plugin's one command. Exactly one argument, "reload", reloads the config for senders
 * who hold the configured permission. Any other argument list shows the main message with the
 * version filled in. Every path returns true, so Bukkit never prints the command's usage text.
 */
package me.privoto.bywi.commands;

import me.privoto.bywi.utils.Common;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class MainCommand implements CommandExecutor {

    /**
     * Found by name when the executor is built in onEnable. Messages and permissions are read
     * through it on each command, so changes from a reload apply right away.
     */
    final Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("BecauseYoureWorthIt");

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("BecauseYoureWorthIt")) {
            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                // The permission node itself is read from the config
                String reloadPermission = plugin.getConfig().getString("Permissions.Reload-Command");
                // A missing permission key counts as denied instead of being passed to
                // hasPermission.
                if (reloadPermission != null && sender.hasPermission(reloadPermission)) {
                    plugin.reloadConfig();
                    Common.tell(sender, plugin.getConfig().getString("Messages.Reload-Command"));
                    return true;
                } else {
                    Common.tell(sender, plugin.getConfig().getString("Messages.No-Permission"));
                    return true;
                }
            } else {
                // Each %version% is replaced by the plugin.yml version. Inputs such as "reload
                // now" also end up here.
                Common.tell(sender, plugin.getConfig().getString("Messages.Main-Command").replace("%version%", plugin.getDescription().getVersion()));
                return true;
            }
        }
        // Other command names are ignored but still reported as handled.
        return true;
    }
}
