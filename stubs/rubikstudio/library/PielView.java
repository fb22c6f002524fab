// Stand-in for the lucky-wheel library's pie: draws coloured segments with labels; a() turns it to a segment, ending in the library's SpinEndListener.
package rubikstudio.library;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import app.wheel.SpinEndListener;
import app.wheel.SpinStartListener;
import app.wheel.WheelRotationListener;
import java.util.ArrayList;
import java.util.List;

public class PielView extends View {
    public boolean m;
    public WheelRotationListener y;
    public List<?> items = new ArrayList<>();
    public int round = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PielView(Context c) { super(c); }

    // With spinFirst, turns round full turns (SpinStartListener), then turns to segment `to` under the top pointer (SpinEndListener).
    public void a(int from, int to, boolean spinFirst) {
        float sweep = 360f / Math.max(1, items.size());
        float target = spinFirst ? 360f * round : ((270f - to * sweep - sweep / 2) % 360f + 360f) % 360f;
        ObjectAnimator an = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, target).setDuration(spinFirst ? 3000 : 1000);
        an.addListener(spinFirst ? new SpinStartListener(this, from, to) : new SpinEndListener(this, to));
        an.start();
    }

    @Override protected void onDraw(Canvas c) {
        int n = items.size();
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f, sweep = 360f / Math.max(1, n);
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r / 9);
        for (int i = 0; i < n; i++) {
            Object color = field(items.get(i), "color");
            paint.setColor(color instanceof Integer ? (Integer) color : Color.GRAY);
            c.drawArc(box, i * sweep, sweep, true, paint);
            double a = Math.toRadians(i * sweep + sweep / 2);
            paint.setColor(Color.WHITE);
            c.drawText(String.valueOf(field(items.get(i), "label")), cx + (float) (r * 0.7 * Math.cos(a)), cy + (float) (r * 0.7 * Math.sin(a)), paint);
        }
    }

    // Items are the app's own models: their public fields label and color are read by name.
    private static Object field(Object o, String name) {
        try {
            return o.getClass().getField(name).get(o);
        } catch (Exception e) {
            return null;
        }
    }
}
