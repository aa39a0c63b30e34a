package unnamed;

import java.util.Hashtable;

/**
 * The player's stock of each item, as the game file gives it.
 */
final class Bank {
    static final Hashtable<Integer, Integer> stock = new Hashtable<>();

    static int getAmount(int item) {
        return stock.getOrDefault(item, 0);
    }
}
