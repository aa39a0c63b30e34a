/*
 * Shows a dialog's text through the program's shared Screen, which prints it to standard output.
 */
package unnamed;

final class Dialogs {
    static void show(String text, Message message) {
        main.screen.showMessage(text);
    }
}
