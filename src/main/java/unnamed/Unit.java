/*
 * Mutable state of one unit, set from the game file's unit lines.
 */
package unnamed;

final class Unit {
    public int health;
    public boolean busy;
    public boolean hasFood;
    public boolean hasMedicine;
}
