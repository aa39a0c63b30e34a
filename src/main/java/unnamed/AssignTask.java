/*
 * Copies the source setting's value into a shared default when executed: mode 2 sets the player
 * default, and any other mode sets the building default.
 */
package unnamed;

/**
 * Updates given setting dependent on given type.
 */
final class AssignTask implements Action {
    private final byte mode;
    private final Setting source;

    AssignTask(byte mode, Setting source) {
        this.mode = mode;
        this.source = source;
    }

    public final void execute(){
        if (mode == 2) {
            Player.defaultSetting = source.value;
        }
        else {
            Building.defaultSetting = source.value;
        }
    }
}
