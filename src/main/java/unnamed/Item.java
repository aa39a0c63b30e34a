/*
 * Wraps the AMOUNT number of a use command as an immutable value.
 */
package unnamed;

final class Item {
    public final int amount;

    Item(int amount) {
        this.amount = amount;
    }
}
