/*
 * Wraps the VALUE number of a set command as an immutable value.
 */
package unnamed;

final class Setting {
    public final int value;

    Setting(int value) {
        this.value = value;
    }
}
