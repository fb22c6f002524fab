package game;

import android.content.Context;

/**
 * The coins a game gave, for the "+N Coin" toast.
 */
public final class CoinToast {
    public final Context context;
    public final int coins;

    /**
     * Holds the values unchecked, so a zero or negative count from the page passes straight
     * through.
     */
    public CoinToast(Context context, int coins) {
        this.context = context;
        this.coins = coins;
    }
}
