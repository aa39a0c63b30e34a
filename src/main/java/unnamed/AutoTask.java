/*
 * Runs an automatic upkeep pass over the game's units and pieces on a new thread, ordering through
 * Commander only items that Bank reports in stock. Demo mode just shows a message. Units are
 * unlocked, fed, given medicine and optionally upgraded. Pieces then get a stock item chosen by
 * type, train and heal orders and optional repairs, with each outcome on a label beside the piece.
 * A shortage in a unit loop or in piece repairs shows a dialog and ends the pass, while feed,
 * train and heal shortages for pieces only set a flag reported at the end.
 */
package unnamed;

import java.util.Vector;

final class AutoTask implements Action, Runnable {
    /**
     * Set only by the constructor; when true, run adds the unit upgrade loop and the piece repair
     * loop.
     */
    private boolean autoUpgrade;

    public AutoTask(boolean autoUpgrade){
        this.autoUpgrade = autoUpgrade;
    }

    public final void execute() {
        // Each call starts a fresh thread, so execute returns at once and the orders, pauses and
        // dialogs all happen off the caller's thread.
        new Thread(this).start();
    }

    public final void run() {
        // activity marks that at least one order was sent, and error marks a piece shortage met
        // without stopping; the closing block picks its message from them.
        boolean activity = false;
        boolean error = false;
        if (GameConfig.demo) {
            main.screen.showMessage(Strings.demoTitle + Strings.demoLine1 + Strings.demoLine2 + Strings.demoLine3 + Strings.demoLine4 + Strings.demoLine5);
            return;
        }
        main.screen.showStatus(Strings.autoStart);
        int id = Game.playerId;
        Vector units = Game.units;
        Vector pieces = Game.pieces;
        // unlock units
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            // Every unit is cleared to not busy and sent order 100 before any item is ordered;
            // unit orders target the list index i, while piece orders below use piece.id.
            unit.busy = false;
            Commander.get().order(id, i, 100);
        }
        // feed units
        for (int i = 0; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            if (unit.hasFood) {
                // check for food
                if (Bank.getAmount(GameConfig.items[12]) > 0) {
                    Commander.get().order(id, i, GameConfig.items[12]);
                    activity = true;
                }
                else {
                    // If any unit needs food and stock is empty, the dialog is shown and run
                    // returns, so later units and every piece are skipped for this pass.
                    Dialogs.show(Strings.foodShortage + "\n" + Strings.errors[3], new Message(99));
                    return;
                }
                Delay.pause(10);
            }
            if (unit.hasMedicine) {
                // check for medicine
                if (Bank.getAmount(GameConfig.items[13]) > 0) {
                    Commander.get().order(id, i, GameConfig.items[13]);
                    activity = true;
                }
                else {
                    Dialogs.show(Strings.medicineShortage + "\n" + Strings.errors[3], new Message(99));
                    return;
                }
                Delay.pause(10);
            }
        }
        Delay.pause(100);
        // upgrade units
        if (autoUpgrade) {
            for (int i = 0; i < units.size(); i++) {
                Unit unit = (Unit) units.elementAt(i);
                // A unit is skipped only when it is not busy and its health is at least 95; health
                // 94, or any busy unit, gets one upgrade order.
                if (!unit.busy && unit.health >= 95) {
                    continue;
                }
                // Only one of the two items is ordered per unit, and the pass stops if neither is
                // in stock.
                if (Bank.getAmount(GameConfig.items[0]) > 0 || Bank.getAmount(GameConfig.items[1]) > 0) {
                    // When both are in stock, items[1] is ordered before items[0].
                    if (Bank.getAmount(GameConfig.items[1]) > 0) {
                        Commander.get().order(id, i, GameConfig.items[1]);
                    }
                    else {
                        Commander.get().order(id, i, GameConfig.items[0]);
                    }
                    activity = true;
                }
                else {
                    Dialogs.show(Strings.repairShortage + "\n" + Strings.errors[3], new Message(99));
                    return;
                }
                Delay.pause(10);
            }
        }
        // pieces
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = (Piece) pieces.elementAt(i);
            if (piece.built) {
                int item;
                // stock item needed by each piece type
                switch(piece.type) {
                    case 50:
                        item = GameConfig.items[6];
                        break;
                    case 51:
                        item = GameConfig.items[7];
                        break;
                    case 52:
                        item = GameConfig.items[7];
                        break;
                    case 53:
                        item = GameConfig.items[8];
                        break;
                    case 54:
                        item = GameConfig.items[5];
                        break;
                    case 55:
                        item = GameConfig.items[7];
                        break;
                    case 56:
                        item = GameConfig.items[6];
                        break;
                    // Any other type maps to -1: no order is sent and the piece only gets the
                    // no-item label.
                    default:
                        item = -1;
                }
                if (item != -1) {
                    if (Bank.getAmount(item) > 0) {
                        Commander.get().order(id, piece.id, item);
                        piece.label = new Label(25, Strings.feedDone, (byte) 0);
                        // Each label is placed at the piece's x and 45 less than its y.
                        piece.label.setLocation(piece.x, piece.y - 45);
                        activity = true;
                    }
                    else {
                        piece.label = new Label(25, Strings.feedShortage, (byte) 0);
                        piece.label.setLocation(piece.x, piece.y - 45);
                        error = true;
                    }
                }
                else {
                    piece.label = new Label(25, Strings.noFeedItem, (byte) 0);
                    piece.label.setLocation(piece.x, piece.y - 45);
                }
            }
            else {
                // Pieces that are not built get only the pending label and no order.
                piece.label = new Label(25, Strings.pendingLabel, (byte) 0);
                piece.label.setLocation(piece.x, piece.y - 45);
            }
        }
        // train and heal orders
        for (int i = 0; i < pieces.size(); i++) {
            Piece piece = (Piece) pieces.elementAt(i);
            // result gathers the train and heal outcomes, joined by a comma when both orders are
            // set; if neither is set it stays empty and the label from the previous loop is kept.
            String result = "";
            // check for train
            if (piece.orders[0]) {
                // check for store
                if (Bank.getAmount(GameConfig.items[10]) > 0) {
                    Commander.get().order(id, piece.id, GameConfig.items[10]);
                    Delay.pause(10);
                    result = Strings.trainDone;
                    activity = true;
                }
                else {
                    result = Strings.trainShortage;
                    error = true;
                }
            }
            // check for heal
            if (piece.orders[1]) {
                // check for store
                if (Bank.getAmount(GameConfig.items[9]) > 0) {
                    Commander.get().order(id, piece.id, GameConfig.items[9]);
                    Delay.pause(10);
                    if (!result.equals("")) {
                        result += ", ";
                    }
                    result += Strings.healDone;
                    activity = true;
                }
                else {
                    if (!result.equals("")) {
                        result += ", ";
                    }
                    result += Strings.healShortage;
                    error = true;
                }
            }
            // A non-empty result replaces the label written by the feed loop.
            if (!result.equals("")) {
                piece.label = new Label(25, result, (byte) 0);
                piece.label.setLocation(piece.x, piece.y - 45);
            }
        }
        // pieces upgrade
        if (autoUpgrade) {
            for (int i = 0; i < pieces.size(); i++) {
                Piece piece = (Piece) pieces.elementAt(i);
                // Pieces at full health and all Building instances are skipped, so only damaged
                // non-building pieces are repaired.
                if (piece.health == 100 || piece instanceof Building) {
                    continue;
                }
                if (Bank.getAmount(GameConfig.items[11]) > 0) {
                    // one repair per started 20 points of damage
                    int count = (100 - piece.health) / 20;
                    // A partial block adds one more order: health 55 gives 45 / 20 = 2, and 55 %
                    // 20 is 15, so 3 orders; health 60 gives 40 / 20 = 2 with remainder 0, so 2
                    // orders.
                    if (piece.health % 20 != 0) {
                        count ++;
                    }
                    // fix piece
                    for (int k = 0; k < count; k++) {
                        Commander.get().order(id, piece.id, GameConfig.items[11]);
                    }
                    activity = true;
                    piece.label = new Label(25, Strings.upgradeDone, (byte) 0);
                    piece.label.setLocation(piece.x, piece.y - 45);
                }
                else {
                    Dialogs.show(Strings.upgradeShortage + "\n" + Strings.errors[3], new Message(99));
                    return;
                }
            }
        }
        // infos
        if (error) {
            // auto error
            Dialogs.show(Strings.errors[0] + "\n" + Strings.errors[3], new Message(99));
        }
        else {
            // auto completed
            if (activity) {
                // This runs only when no shortage was flagged; activity then chooses between the
                // done message and the nothing-done one, while a set error flag shows the dialog
                // instead.
                main.screen.showMessage(Strings.actionDone);
            }
            else {
                // nothing has done
                main.screen.showMessage(Strings.nothingDone);
            }
        }
    }
}
