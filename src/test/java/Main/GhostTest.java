/*
 * Drives the ghost command and its listeners through the stub server, which is loaded once for the
 * whole class. Each test builds players, dispatches commands as them, then compares each player's
 * toString summary and collected messages with expected values. The stub's online map is static,
 * so a player joined in one test stays online in later ones.
 */
package Main;

import static org.junit.Assert.*;

import java.util.List;
import java.util.stream.Stream;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.*;

public class GhostTest {
    /**
     * %1$s puts the one name into both the display name and the list name fields.
     */
    private static final String GHOST = "§7[G] %1$s§r | §7[G] %1$s§r | food 20 | flight true | [INVISIBILITY]";

    @BeforeClass
    public static void loadPlugin() throws Exception {
        Bukkit.loadPlugin();
    }

    private static Player run(Player sender, String... lines) {
        // Fails at the first line that has no registered command or whose executor returns false.
        for (String line : lines) assertTrue(Bukkit.dispatchCommand(sender, line));
        return sender;
    }

    private static List<String> said(String... messages) {
        // Expected messages carry Main_2.prefix and must match the order in which they were sent.
        return Stream.of(messages).map(message -> Main_2.prefix + message).toList();
    }

    @Test
    public void ghostTogglesTheSender() {
        Player alice = new Player("Alice", "ghost.use");
        // Setting food low first shows that both toggles reset it to 20.
        alice.foodLevel = 3;
        assertEquals(String.format(GHOST, "Alice"), run(alice, "ghost").toString());
        alice.foodLevel = 3;
        assertEquals("Alice | Alice | food 20 | flight false | []", run(alice, "ghost").toString());
        assertEquals(said("You are now a Ghost!", "You are no longer a Ghost!"), alice.messages);
        alice.gameMode = GameMode.CREATIVE;
        // In creative mode, flight stays on after ghost mode is toggled off.
        assertEquals("Alice | Alice | food 20 | flight true | []", run(alice, "ghost", "ghost").toString());
        assertEquals(said("§cNo permission!", "§cNo permission!"), run(new Player("Bob"), "ghost", "ghost A B").messages);
    }

    @Test
    public void ghostTogglesANamedPlayer() {
        Player dave = new Player("Dave"), admin = new Player("Admin", "ghost.use.others");
        // Dave must be online for the named toggle to find him.
        Bukkit.join(dave);
        run(admin, "ghost Dave");
        assertEquals(String.format(GHOST, "Dave"), dave.toString());
        run(admin, "ghost Dave", "ghost Nobody", "ghost Dave Eve");
        assertEquals("Dave | Dave | food 20 | flight false | []", dave.toString());
        assertEquals(said("You are now a Ghost!", "You are no longer a Ghost!"), dave.messages);
        assertEquals(said("Dave is now a Ghost!", "Dave is no longer a Ghost!", "§cThis Player is not Online!", "Use:§a /ghost [Player]"), admin.messages);
        // With only ghost.use, naming an online player is refused, and the usage text omits
        // [Player].
        assertEquals(said("§cThis Player is not Online!", "§cNo permission!", "Use:§a /ghost"),
                run(new Player("Eve", "ghost.use"), "ghost Nobody", "ghost Dave", "ghost Dave Eve").messages);
    }

    @Test
    public void ghostKeepsItsFoodAndHidesItsJoinAndQuit() {
        Player frank = run(new Player("Frank", "ghost.use"), "ghost"), grace = new Player("Grace");
        // Frank's hunger is cancelled while he is a ghost, and Grace loses one point.
        Bukkit.hunger(frank);
        Bukkit.hunger(grace);
        assertEquals(20, frank.foodLevel);
        assertEquals(19, grace.foodLevel);
        assertNull(Bukkit.join(frank));
        assertNull(Bukkit.quit(frank));
        assertEquals("Grace joined the game", Bukkit.join(grace));
        assertEquals("Grace left the game", Bukkit.quit(grace));
    }
}
