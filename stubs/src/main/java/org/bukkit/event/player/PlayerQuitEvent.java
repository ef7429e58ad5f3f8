// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, the quit message is a public field with no getQuitMessage().
 */
public class PlayerQuitEvent {
    private final Player player;
    public String quitMessage;
    public PlayerQuitEvent(Player player, String quitMessage) { this.player = player; this.quitMessage = quitMessage; }
    public Player getPlayer() { return player; }
    public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
