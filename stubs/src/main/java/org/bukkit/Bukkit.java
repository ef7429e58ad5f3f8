// Stand-in for Bukkit's static API and the Minecraft server: loads the plugin and runs a console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Map<String, Player> online = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static JavaPlugin plugin;

    /**
     * Exact, case-sensitive lookup, unlike Bukkit, which also matches a case-insensitive name
     * prefix.
     */
    public static Player getPlayer(String name) { return online.get(name); }
    public static PluginManager getPluginManager() { return pluginManager; }

    public static void loadPlugin() throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        yml.forEach((key, value) -> {
            // plugin.yml is read as flat Properties, not as YAML as in Bukkit, so each key with a
            // blank value except commands becomes a command.
            if ("".equals(value) && !"commands".equals(key)) plugin.commands.put((String) key, new Command());
        });
        plugin.onEnable();
    }

    public static String join(Player player) {
        online.put(player.getName(), player);
        return pluginManager.callEvent(new PlayerJoinEvent(player, player.getName() + " joined the game")).joinMessage;
    }

    public static String quit(Player player) {
        online.remove(player.getName());
        return pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game")).quitMessage;
    }

    public static void hunger(Player player) {
        // Always takes away one point, whereas Bukkit's event carries the new level.
        if (!pluginManager.callEvent(new FoodLevelChangeEvent(player)).cancelled) player.foodLevel--;
    }

    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) throws Exception {
        loadPlugin();
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim(), command = line.substring(line.indexOf('/') + 1);
            String[] words = line.split(" +");
            if (words.length < 2) continue;
            if (words[0].equals("console")) {
                dispatchCommand(new CommandSender() {}, command);
                continue;
            }
            Player player = players.computeIfAbsent(words[0], name -> new Player(name, Arrays.copyOfRange(words, 2, words[1].equals("join") ? words.length : 2)));
            switch (words[1]) {
                case "join" -> System.out.println("Broadcast: " + join(player));
                case "quit" -> System.out.println("Broadcast: " + quit(player));
                case "hunger" -> hunger(player);
                default -> dispatchCommand(player, command);
            }
            System.out.println(player);
        }
    }
}
