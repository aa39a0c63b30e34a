package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Sends orders to the game server, one line each: player target item.
 */
final class Commander {
    private static final Commander commander = new Commander();
    private PrintWriter out;

    static Commander get() {
        return commander;
    }

    void connect(String host, int port) throws IOException {
        out = new PrintWriter(new Socket(host, port).getOutputStream(), true);
    }

    void order(int player, int target, int item) {
        out.println(player + " " + target + " " + item);
    }
}
