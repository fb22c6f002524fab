// Stand-in for the lucky-wheel library's view: holds a PielView; b()/startSpin() turn it to a random segment; the spin-end listener reads l.
package rubikstudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.wheel.ItemSelectedListener;
import app.wheel.WheelRotationListener;
import java.util.List;
import java.util.Random;

public class LuckyWheelView extends FrameLayout implements WheelRotationListener {
    public ItemSelectedListener l;
    public final PielView pielView;

    public LuckyWheelView(Context c, AttributeSet attrs) {
        super(c, attrs);
        pielView = new PielView(c);
        pielView.y = this;
        addView(pielView);
    }

    public void setData(List<?> items) { pielView.items = items; pielView.invalidate(); }
    public void setRound(int round) { pielView.round = round; }
    /**
     * Ignores its argument, unlike the library's view, which passes it on to the pie to allow or
     * block spinning by touch.
     */
    public void setTouchEnabled(boolean enabled) {}
    public void setLuckyRoundItemSelectedListener(ItemSelectedListener listener) { l = listener; }

    public void b() { pielView.a(0, new Random().nextInt(Math.max(1, pielView.items.size())), true); }
    public void startSpin() { b(); }

    @Override public void rotateDone(int index) {
        if (l != null) l.onItemSelected(index);
    }
}
