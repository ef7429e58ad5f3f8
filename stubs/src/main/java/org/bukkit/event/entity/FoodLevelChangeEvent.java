// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class FoodLevelChangeEvent {
    private final Player entity;
    /**
     * Carries no target food level, unlike Bukkit.
     */
    public boolean cancelled;
    public FoodLevelChangeEvent(Player entity) { this.entity = entity; }
    public Player getEntity() { return entity; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
