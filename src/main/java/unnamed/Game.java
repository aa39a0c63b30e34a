/*
 * Parses the line-based game file into shared static state and keeps a per-game tally of item use.
 * load first empties the unit and piece lists and the Bank stock, then fills them and playerId
 * from the file's lines. It returns a fresh Game whose counts start empty, and useItem adds to
 * those counts. Screen and the tests read the static lists directly, so each load replaces what
 * the previous load held.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Hashtable;
import java.util.Vector;

final class Game {
    static int playerId;
    static Vector units = new Vector();
    static Vector pieces = new Vector();
    // the own game's count of each kind
    public final Hashtable<Byte, Integer> counts = new Hashtable<>();

    /**
     * Reads the game file, one thing a line, and returns the own Game.
     */
    static Game load(String file) throws IOException {
        units = new Vector();
        pieces = new Vector();
        Bank.stock.clear();
        for (String line : Files.readAllLines(Paths.get(file))) {
            // A blank line splits to one empty field and matches no keyword, so it is skipped; a
            // line with too few fields throws ArrayIndexOutOfBoundsException and a bad number
            // throws NumberFormatException, ending the load.
            String[] f = line.trim().split("\\s+");
            if (f[0].equals("player")) {
                playerId = Integer.parseInt(f[1]);
            }
            else if (f[0].equals("item")) {
                Bank.stock.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
            }
            else if (f[0].equals("unit")) {
                Unit unit = new Unit();
                unit.health = Integer.parseInt(f[1]);
                unit.hasFood = f[2].equals("1");
                unit.hasMedicine = f[3].equals("1");
                units.addElement(unit);
            }
            else if (f[0].equals("piece") || f[0].equals("building")) {
                // Both keywords share one layout: id, type, x, y, health, built, then the two
                // order flags, and only the text 1 counts as true.
                Piece piece = f[0].equals("piece") ? new Piece() : new Building();
                piece.id = Integer.parseInt(f[1]);
                piece.type = Integer.parseInt(f[2]);
                piece.x = Integer.parseInt(f[3]);
                piece.y = Integer.parseInt(f[4]);
                piece.health = Integer.parseInt(f[5]);
                piece.built = f[6].equals("1");
                piece.orders[0] = f[7].equals("1");
                piece.orders[1] = f[8].equals("1");
                pieces.addElement(piece);
            }
        }
        return new Game();
    }

    static void useItem(Game game, byte kind, int amount) {
        // merge starts a missing kind at amount and otherwise adds to it, so amounts 5 then 3 for
        // the same kind leave 8.
        game.counts.merge(kind, amount, Integer::sum);
    }
}
