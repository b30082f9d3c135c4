// Stand-in for Bukkit's Player: prints what they see and hear.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public class Player implements CommandSender {

    private final String name;
    private final List<String> args;

    public Player(String name, List<String> args) {
        this.name = name;
        this.args = args;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String name) {
        // Only permissions listed at join count; Bukkit also applies defaults.
        return args.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Location getLocation() {
        // Always this fixed spot, unlike Bukkit's current position.
        return new Location(0, 64, 0);
    }

    public List<MetadataValue> getMetadata(String key) {
        return args.stream().filter(arg -> arg.startsWith(key + "="))
                .map(arg -> (MetadataValue) () -> Boolean.parseBoolean(arg.substring(key.length() + 1))).toList();
    }

    public void spawnParticle(Particle particle, Location location, int count, double x, double y, double z, double speed) {
        sendMessage("sees " + count + " " + particle + " at " + location + " spread " + x + " " + y + " " + z + " speed " + speed);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("hears " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }
}
