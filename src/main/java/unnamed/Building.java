/*
 * A Piece subclass carrying one class-wide default value, which the set command with mode 1
 * changes.
 */
package unnamed;

final class Building extends Piece {
    public static int defaultSetting;
}
