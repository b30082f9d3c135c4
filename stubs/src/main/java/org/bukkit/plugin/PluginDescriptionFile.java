// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {

    /**
     * Unlike Bukkit, missing name, main or version isn't rejected.
     */
    public PluginDescriptionFile(InputStream stream) {
        super(stream);
    }

    public String getName() {
        return getString("name");
    }

    public String getVersion() {
        return getString("version");
    }

    public String getMain() {
        return getString("main");
    }

    public Map<?, ?> getCommands() {
        return (Map<?, ?>) get("commands");
    }
}
