/*
 * Keeps a label's fixed size, text and style, plus a position that can change; setLocation sets
 * both coordinates in one call, and Screen prints the text and position.
 */
package unnamed;

/**
 * A text placed over a piece.
 */
final class Label {
    public final int size;
    public final String text;
    public final byte style;
    public int x;
    public int y;

    Label(int size, String text, byte style) {
        this.size = size;
        this.text = text;
        this.style = style;
    }

    void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
