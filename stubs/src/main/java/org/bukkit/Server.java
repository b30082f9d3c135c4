// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final File pluginsFolder;
    private final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    public final PluginDescriptionFile description;
    private final JavaPlugin plugin;
    private long tick;

    public Server(File pluginsFolder) throws Exception {
        this.pluginsFolder = pluginsFolder;
        Bukkit.server = this;
        description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        description.getCommands().keySet().forEach(name -> commands.put(name.toString(), new Command(name.toString())));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            try {
                server.run(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        server.plugin.onDisable();
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("join")) {
            Player player = new Player(words[1], List.of(words).subList(2, words.length));
            players.put(words[1], player);
            PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
            for (Listener listener : listeners) {
                // Every @EventHandler method gets the join event whatever its parameter type,
                // unlike Bukkit, which dispatches by event class.
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) {
                        method.invoke(listener, event);
                    }
                }
            }
            System.out.println(event.getJoinMessage());
        } else if (words[0].equals("wait")) {
            for (long end = tick + Long.parseLong(words[1]); tick < end; ) {
                tick++;
                while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
                    tasks.pollFirstEntry().getValue().forEach(Runnable::run);
                }
            }
        } else {
            String label = words[1].substring(1);
            getPluginCommand(label).execute(players.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
        }
    }

    /**
     * Returns the server itself; Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    public Plugin getPlugin(String name) {
        return plugin.getDescription().getName().equals(name) ? plugin : null;
    }

    /**
     * The owner is ignored, unlike Bukkit, which rejects a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin owner) {
        listeners.add(listener);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public void runTaskLater(Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }
}
