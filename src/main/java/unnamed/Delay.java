/*
 * Sleeps the calling thread for the given milliseconds; if interrupted, it stops early and sets
 * the thread's interrupt flag again.
 */
package unnamed;

final class Delay {
    static void pause(int millis) {
        try {
            Thread.sleep(millis);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
