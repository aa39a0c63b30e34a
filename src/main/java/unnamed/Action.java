/*
 * A single operation that runs when execute is called, taking no arguments and returning nothing.
 */
package unnamed;

interface Action {
    void execute();
}
