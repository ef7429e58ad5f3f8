// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public final Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();
    /**
     * Returns Command, not Bukkit's PluginCommand.
     */
    public Command getCommand(String name) { return commands.get(name); }
}
