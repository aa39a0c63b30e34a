/*
 * Tests command handling and auto runs against a real local socket that receives the orders.
 * connect opens a server socket on a free port once for the whole class, so every test shares one
 * Commander connection. sent writes a marker order and reads back every line before it, which both
 * collects the orders and clears them from the socket. Each test runs with demo off and standard
 * output captured in a buffer, and both are put back afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public final class TasksTest {
    /**
     * Kept so that the real standard output can be restored after each test.
     */
    private static final PrintStream console = System.out;
    private static BufferedReader server;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void connect() throws IOException {
        // Port 0 lets the system choose a free port; the client connection waits in the server
        // socket's queue, so accept afterwards returns it.
        ServerSocket socket = new ServerSocket(0);
        Commander.get().connect("localhost", socket.getLocalPort());
        server = new BufferedReader(new InputStreamReader(socket.accept().getInputStream()));
    }

    @Before
    public void behindDemoCheck() throws IOException {
        sent(); // orders left by a failed test
        GameConfig.demo = false;
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restore() {
        GameConfig.demo = true;
        System.setOut(console);
    }

    /**
     * Writes the lines to a temporary file that is deleted at exit and loads it, which also resets
     * the static units, pieces and Bank stock.
     */
    private static Game load(String... lines) throws IOException {
        File file = File.createTempFile("game", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        return Game.load(file.getPath());
    }

    // the orders sent so far, read up to a marker order
    private static List<String> sent() throws IOException {
        // Reading blocks until the marker comes back, so a test that sent nothing gets an empty
        // list instead of hanging.
        Commander.get().order(-1, -1, -1);
        List<String> lines = new ArrayList<>();
        for (String line = server.readLine(); !line.equals("-1 -1 -1"); line = server.readLine()) {
            lines.add(line);
        }
        return lines;
    }

    private static Piece piece(int index) {
        return (Piece) Game.pieces.elementAt(index);
    }

    @Test
    public void upgradeRunOrdersLabelsAndCloses() throws IOException {
        main.game = load("player 7", "item 10 1", "item 11 1", "item 20 1", "item 22 1", "item 30 1",
            "item 31 1", "item 40 1", "item 50 1", "item 51 1",
            "unit 100 1 0", "unit 90 0 1",
            "piece 5 51 10 100 70 1 1 1", "piece 6 52 20 200 100 0 0 0", "building 8 54 30 300 50 1 0 0");
        main.command("upgrade");
        // Polls the captured output every 10 ms, for up to 500 rounds or about five seconds, until
        // actionDone appears.
        for (int i = 0; i < 500 && !out.toString().contains(Strings.actionDone); i++) {
            Delay.pause(10);
        }
        // Orders read as player, target, item; piece 5 at health 70 has 30 damage, which starts
        // two blocks of 20, hence the two final 7 5 40 orders.
        assertEquals(Arrays.asList("7 0 100", "7 1 100", "7 0 50", "7 1 51", "7 1 11", "7 5 22", "7 8 20",
            "7 5 31", "7 5 30", "7 5 40", "7 5 40"), sent());
        assertEquals(Strings.upgradeDone, piece(0).label.text);
        assertEquals(Strings.pendingLabel, piece(1).label.text);
        assertEquals(Strings.feedDone, piece(2).label.text);
        assertEquals(30, piece(2).label.x);
        assertEquals(255, piece(2).label.y);
        assertTrue(out.toString().contains(Strings.actionDone));
    }

    @Test
    public void autoRunRules() throws IOException {
        // a unit shortage stops the run with its dialog
        load("player 7", "item 22 1", "unit 100 1 0", "piece 5 51 10 100 100 1 0 0");
        new AutoTask(false).run();
        assertEquals(Arrays.asList("7 0 100"), sent());
        assertTrue(out.toString().contains(Strings.foodShortage + "\n" + Strings.errors[3]));
        assertNull(piece(0).label);

        // a piece's stock shortage ends the run with the errors[0] dialog, the others still served
        load("player 7", "item 22 1", "piece 5 53 10 100 100 1 0 0", "piece 6 51 10 100 100 1 0 0");
        new AutoTask(false).run();
        // Piece 5 of type 53 gets no order and the feedShortage label, while piece 6 is still fed
        // with item 22.
        assertEquals(Arrays.asList("7 6 22"), sent());
        assertEquals(Strings.feedShortage, piece(0).label.text);
        assertTrue(out.toString().contains(Strings.errors[0] + "\n" + Strings.errors[3]));
        assertFalse(out.toString().contains(Strings.actionDone));

        // one repair per started 20 points of damage, none for buildings
        load("player 7", "item 40 9", "piece 5 51 0 0 60 0 0 0", "piece 6 51 0 0 59 0 0 0",
            "building 8 54 0 0 50 0 0 0");
        new AutoTask(true).run();
        // Healths 60 and 59 mean 40 and 41 damage; 40 fills exactly two blocks of 20 and 41 starts
        // a third, giving 2 and 3 orders.
        assertEquals(Arrays.asList("7 5 40", "7 5 40", "7 6 40", "7 6 40", "7 6 40"), sent());
        assertEquals(Strings.pendingLabel, piece(2).label.text);

        // with demo on, nothing is sent
        GameConfig.demo = true;
        new AutoTask(true).run();
        assertEquals(0, sent().size());
        assertTrue(out.toString().contains(Strings.demoTitle));
    }

    @Test
    public void useItemChangesOwnGameThenOrders() throws IOException {
        // Each use AMOUNT SLOT is expected to send player, SLOT, AMOUNT, and the counts entry for
        // 3 should reach 8 from amounts 5 and 3.
        main.game = load("player 7");
        main.command("use 5 2");
        main.command("use 3 1");
        assertEquals(8, (int) main.game.counts.get((byte) 3));
        assertEquals(Arrays.asList("7 2 5", "7 1 3"), sent());
    }

    @Test
    public void setChangesPlayerOrBuildingDefault() {
        Player.defaultSetting = 0;
        Building.defaultSetting = 0;
        // Mode 2 changes only the player default, and mode 1 only the building default.
        main.command("set 2 4");
        assertEquals(4, Player.defaultSetting);
        assertEquals(0, Building.defaultSetting);
        main.command("set 1 7");
        assertEquals(4, Player.defaultSetting);
        assertEquals(7, Building.defaultSetting);
    }

    @Test
    public void wrongCommandsPrintTheList() throws IOException {
        main.game = load("player 7");
        // Both lines reach the command list: use with two fields fails the length check, and set
        // with x fails number parsing.
        main.command("use 5");
        main.command("set 2 x");
        assertEquals(0, sent().size());
        assertEquals(0, main.game.counts.size());
        // Splitting on the marker gives one more part than there are matches, hence the minus one.
        assertEquals(2, out.toString().split("commands:").length - 1);
    }
}
