package game;

import com.valbero.caytienonline.Game.Gameso1;

/**
 * Carries the game screen to the "continue playing" dialog.
 */
public final class GameListener {
    public final Gameso1 game;

    public GameListener(Gameso1 game) {
        this.game = game;
    }
}
