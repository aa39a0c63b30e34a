/*
 * Loads the game file, connects the Commander to the server, and then treats each line of standard
 * input as a command until input ends. command splits the line on whitespace and dispatches by
 * first word and field count, either to a task or to the screen. Any line that matches nothing, or
 * that holds a bad number, prints the command list instead.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the program: main GAMEFILE HOST PORT, then reads one command a line.
 */
final class main {
    static Screen screen = new Screen();
    /**
     * Set once by main and passed to the use command and show; the tests assign it directly.
     */
    static Game game;

    public static void main(String[] args) throws IOException {
        game = Game.load(args[0]);
        Commander.get().connect(args[1], Integer.parseInt(args[2]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            command(line);
        }
    }

    static void command(String line) {
        String[] f = line.trim().split("\\s+");
        try {
            if (f.length == 1 && (f[0].equals("auto") || f[0].equals("upgrade"))) {
                new AutoTask(f[0].equals("upgrade")).execute();
                return;
            }
            if (f.length == 3 && f[0].equals("use")) {
                // f[1] becomes the Item amount and f[2] the slot, in the order of use AMOUNT SLOT.
                new ItemUseTask(game, new Item(Integer.parseInt(f[1])), Integer.parseInt(f[2])).execute();
                return;
            }
            if (f.length == 3 && f[0].equals("set")) {
                // A mode outside the byte range, such as 300, makes parseByte throw
                // NumberFormatException, so the line falls through to the command list.
                new AssignTask(Byte.parseByte(f[1]), new Setting(Integer.parseInt(f[2]))).execute();
                return;
            }
            if (f.length == 1 && f[0].equals("show")) {
                screen.show(game);
                return;
            }
        }
        catch (NumberFormatException e) {
            // a wrong number gets the list of commands below
        }
        screen.showMessage("commands: auto, upgrade, use AMOUNT SLOT, set MODE VALUE, show");
    }
}
