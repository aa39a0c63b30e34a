package unnamed;

final class GameConfig {
    // item ids: 0 and 1 unit repair, 2 to 4 unused, 5 to 8 piece stock, 9 heal, 10 train,
    // 11 piece repair, 12 food, 13 medicine
    static int[] items = {10, 11, 12, 13, 14, 20, 21, 22, 23, 30, 31, 40, 50, 51};
    // trial check: stays on in the program
    static boolean demo = true;
}
