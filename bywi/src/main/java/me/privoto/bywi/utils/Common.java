/*
 * Translates &-prefixed color codes into Minecraft's § formatting codes, and sends a translated
 * message to a command sender.
 */
package me.privoto.bywi.utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Common {

    public static void tell(CommandSender sender, String message) {
        sender.sendMessage(colorize(message));
    }

    public static String colorize(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
