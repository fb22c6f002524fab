package backup;

import com.valbero.caytienonline.TActivity.Huongdan;

/**
 * The guide screen whose coin store a restore from the user's saved record writes to.
 */
public final class CoinRestorer {
    /**
     * The restored balance goes to this screen's DbHelper coin store.
     */
    public final Huongdan activity;

    public CoinRestorer(Huongdan activity) {
        this.activity = activity;
    }
}
