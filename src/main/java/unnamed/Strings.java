/*
 * Holds the user-facing texts of the program as constants.
 */
package unnamed;

final class Strings {
    /**
     * Every demo line ends in a newline except the last, so joining them in order gives a
     * multi-line text with no trailing newline.
     */
    static final String demoTitle = "Demo version\n";
    static final String demoLine1 = "The auto run is not part of the demo.\n";
    static final String demoLine2 = "It feeds, trains, heals and repairs\n";
    static final String demoLine3 = "your units and pieces in one go.\n";
    static final String demoLine4 = "No order was sent.\n";
    static final String demoLine5 = "Get the full version to use it.";
    static final String autoStart = "Auto run started.";
    /**
     * According to the tests, a shortage dialog shows its text followed by errors[3] on the next
     * line.
     */
    static final String foodShortage = "Not enough food for your units.";
    static final String medicineShortage = "Not enough medicine for your units.";
    static final String repairShortage = "Not enough repair items for your units.";
    static final String upgradeShortage = "Not enough repair items for your pieces.";
    /**
     * The short texts from here to upgradeDone are placed as label texts over pieces; the tests
     * check feedDone, feedShortage, pendingLabel and upgradeDone on labels.
     */
    static final String feedDone = "Fed";
    static final String feedShortage = "No stock";
    static final String noFeedItem = "Needs no stock";
    static final String pendingLabel = "Not built yet";
    static final String trainDone = "Trained";
    static final String trainShortage = "No training";
    static final String healDone = "Healed";
    static final String healShortage = "No healing";
    static final String upgradeDone = "Repaired";
    /**
     * The tests wait for this text in the output to know that a run has finished successfully.
     */
    static final String actionDone = "Auto run done.";
    static final String nothingDone = "Auto run found nothing to do.";
    // [1] and [2] are not used here
    static final String[] errors = {"Some orders were not sent for want of stock.", "", "",
        "Buy more items and run it again."};
}
