package unnamed;

/**
 * The message number of a dialog.
 */
final class Message {
    public final int number;

    Message(int number) {
        this.number = number;
    }
}
