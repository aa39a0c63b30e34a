/*
 * Mutable state of one board piece, set field by field from a game file line.
 */
package unnamed;

class Piece {
    public int id;
    public int type;
    public int x;
    public int y;
    public int health;
    public boolean built;
    // 0 train, 1 heal
    public boolean[] orders = new boolean[2];
    public Label label;
}
