package game;

import android.webkit.JavascriptInterface;

import com.valbero.caytienonline.Game.Gameso1;

import app.task.TaskRunnable;

/**
 * The game page's bridge (window.Android): the page asks for the "continue playing" dialog and
 * reports the coins a round gave, which show as a "+N Coin" toast.
 */
public final class GameListener {
    public final Gameso1 game;

    public GameListener(Gameso1 game) {
        this.game = game;
    }

    /**
     * JavascriptInterface methods are called off the UI thread, so both methods post their work
     * with runOnUiThread instead of touching views here.
     */
    @JavascriptInterface
    public void showContinueDialog() {
        f1.a_2 holder = new f1.a_2();
        holder.b = this;
        game.runOnUiThread(new TaskRunnable(holder, 5));
    }

    @JavascriptInterface
    public void showCoins(int coins) {
        game.runOnUiThread(new TaskRunnable(new CoinToast(game, coins), 8));
    }
}
