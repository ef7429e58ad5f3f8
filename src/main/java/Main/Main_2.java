/*
 * On enable, routes the ghost command to Ghost_Command and registers the Eat listener; prefix
 * starts every message the command sends.
 */
package Main;

import Commands.Ghost_Command;

import Listener.Eat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin {

    public static String prefix = "§8│ §7Ghost §3» §6";

    @Override
    public void onEnable() {
        getCommand("ghost").setExecutor(new Ghost_Command());

        Bukkit.getPluginManager().registerEvents(new Eat(), this);


    }
}
