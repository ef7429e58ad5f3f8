// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final Set<PotionEffectType> effects = new HashSet<>();
    private String displayName;
    public String playerListName;
    public int foodLevel = 20;
    public boolean allowFlight;
    public GameMode gameMode = GameMode.SURVIVAL;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, String... permissions) {
        this.name = displayName = playerListName = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }
    /**
     * Only listed permissions count; Bukkit also grants defaults, such as op permissions.
     */
    public boolean hasPermission(String permission) { return permissions.stream().anyMatch(permission::equalsIgnoreCase); }
    public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }
    /**
     * Keeps only the type, while Bukkit keeps the whole effect until it expires.
     */
    public void addPotionEffect(PotionEffect effect) { effects.add(effect.type()); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public GameMode getGameMode() { return gameMode; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public void setPlayerListName(String playerListName) { this.playerListName = playerListName; }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
        messages.add(message);
    }

    public String toString() {
        return displayName + " | " + playerListName + " | food " + foodLevel + " | flight " + allowFlight + " | " + effects;
    }
}
