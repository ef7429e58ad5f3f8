/*
 * Uses the invisibility potion effect as the marker of ghost state: while a player has it,
 * food-level changes are cancelled and join and quit broadcasts are suppressed.
 */
package Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffectType;

public class Eat implements Listener {

    @EventHandler
    public void onEat(FoodLevelChangeEvent e){
        if (e.getEntity().hasPotionEffect(PotionEffectType.INVISIBILITY)){
            // Cancelling blocks both hunger loss and eating, keeping the food level at the 20 set
            // on toggle.
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        if (e.getPlayer().hasPotionEffect(PotionEffectType.INVISIBILITY)){
            e.setJoinMessage(null);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        if (e.getPlayer().hasPotionEffect(PotionEffectType.INVISIBILITY)){
            e.setQuitMessage(null);
        }
    }

}
