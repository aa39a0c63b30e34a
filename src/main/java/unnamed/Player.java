/*
 * Holds a class-wide default value that the set command with mode 2 changes.
 */
package unnamed;

final class Player {
    public static int defaultSetting;
}
