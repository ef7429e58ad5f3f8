/*
 * Toggles a ghost state on the sender or on a named online player, where that state is nothing
 * more than having an invisibility potion effect. Becoming a ghost gives endless invisibility,
 * flight, a full food bar and a grey "[G]" display and tab-list name. Leaving it removes the
 * effect, takes flight away outside creative and spectator, and restores the plain name. The Eat
 * listener reads the same effect, so invisibility from any source counts as ghost state.
 */
package Commands;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Ghost_Command implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // /ghost
        // /ghost [Player]

        if (!(sender instanceof Player)) return true;
        // Non-player senders, such as the console, returned just above, so neither form of the
        // command works for them.
        final Player player = (Player) sender;

        // With no arguments the sender toggles themself, gated by the "Ghost.use" permission node.
        if (args.length == 0) {

            if (player.hasPermission("Ghost.use")) {

                // "§7" turns the tag and name grey and "§r" resets formatting, so text after the
                // name is not tinted.
                final String ghostDisplay = "§7[G] " + player.getName() + "§r";
                final String realDisplay = player.getName();

                // Having invisibility decides the direction: with it, the player is turned back to
                // normal; without it, they become a ghost.
                if (player.hasPotionEffect(PotionEffectType.INVISIBILITY)) {

                    player.removePotionEffect(PotionEffectType.INVISIBILITY);

                    // Flight is kept in creative and spectator, where those modes rely on it.
                    if (!player.getGameMode().equals(GameMode.CREATIVE) && !player.getGameMode().equals(GameMode.SPECTATOR)){
                        player.setAllowFlight(false);
                    }

                    player.sendMessage(Main_2.prefix + "You are no longer a Ghost!");
                    player.setFoodLevel(20);

                    player.setDisplayName(realDisplay);
                    player.setPlayerListName(realDisplay);


                } else {

                    player.setFoodLevel(20);
                    // Integer.MAX_VALUE ticks makes the effect effectively permanent until
                    // toggled; amplifier 1 means level II.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
                    player.setAllowFlight(true);

                    player.sendMessage(Main_2.prefix + "You are now a Ghost!");

                    player.setDisplayName(ghostDisplay);
                    // The list name is copied from the display name just set, so both show
                    // ghostDisplay.
                    player.setPlayerListName(player.getDisplayName());


                }

            } else {
                player.sendMessage(Main_2.prefix + "§cNo permission!");
            }

        } else if (args.length == 1) {
            // Offline or unknown names give null and are reported before the permission check, so
            // even senders without permission learn whether a name is online.
            final Player target = Bukkit.getPlayer(args[0]);

            if (target == null) {
                player.sendMessage(Main_2.prefix + "§cThis Player is not Online!");
                return true;
            }

            if (player.hasPermission("ghost.use.others")) {

                final String ghostDisplay = "§7[G] " + target.getName() + "§r";
                final String realDisplay = target.getName();

                if (target.hasPotionEffect(PotionEffectType.INVISIBILITY)){

                    target.removePotionEffect(PotionEffectType.INVISIBILITY);

                    if (!target.getGameMode().equals(GameMode.CREATIVE) && !target.getGameMode().equals(GameMode.SPECTATOR)){
                        target.setAllowFlight(false);
                    }

                    target.setFoodLevel(20);
                    target.sendMessage(Main_2.prefix + "You are no longer a Ghost!");
                    player.sendMessage(Main_2.prefix + target.getName() + " is no longer a Ghost!");

                    target.setDisplayName(realDisplay);
                    target.setPlayerListName(realDisplay);

                } else {

                    target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));
                    target.setAllowFlight(true);

                    target.setFoodLevel(20);
                    target.sendMessage(Main_2.prefix + "You are now a Ghost!");
                    player.sendMessage(Main_2.prefix + target.getName() + " is now a Ghost!");

                    target.setDisplayName(ghostDisplay);
                    target.setPlayerListName(target.getDisplayName());

                }

            } else {
                player.sendMessage(Main_2.prefix + "§cNo permission!");
            }

        } else {

            // Any other argument count shows the usage for the highest permission held, checking
            // "ghost.use.others" first.
            if (player.hasPermission("ghost.use.others")) {
                player.sendMessage(Main_2.prefix + "Use:§a /ghost [Player]");
            } else if (player.hasPermission("ghost.use")) {
                player.sendMessage(Main_2.prefix + "Use:§a /ghost");
            } else {
                player.sendMessage(Main_2.prefix + "§cNo permission!");
            }

        }

        // Returning true on every path stops Bukkit from sending the command's registered usage
        // message.
        return true;
    }
}
