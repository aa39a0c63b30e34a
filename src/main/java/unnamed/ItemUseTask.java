/*
 * Applies the item's amount to the given local game through Game.useItem, then sends an order
 * carrying the stored slot and that amount under the player id.
 */
package unnamed;

final class ItemUseTask implements Action{
    private final Item item;
    private final int slot;
    private Game game;

    ItemUseTask(Game game, Item item, int slot){
        this.game = game;
        this.item = item;
        this.slot = slot;
    }

    public final void execute() {
        // modify own game
        Game.useItem(game, (byte) 3, item.amount);
        // send the order
        Commander.get().order(Game.playerId, slot, item.amount);
    }
}
