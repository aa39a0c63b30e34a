/*
 * Writes all output to standard output. Messages and status lines are printed as given. show lists
 * each loaded piece with its label text and position, if it has a label, and then prints the
 * game's counts and both class-wide defaults.
 */
package unnamed;

final class Screen {
    void showMessage(String text) {
        System.out.println(text);
    }

    void showStatus(String text) {
        System.out.println(text);
    }

    void show(Game game) {
        for (int i = 0; i < Game.pieces.size(); i++) {
            Piece piece = (Piece) Game.pieces.elementAt(i);
            Label label = piece.label;
            System.out.println("piece " + piece.id + (label == null ? "" : ": " + label.text + " at " + label.x + "," + label.y));
        }
        System.out.println("counts " + game.counts);
        System.out.println("defaults: player " + Player.defaultSetting + ", buildings " + Building.defaultSetting);
    }
}
