package ads;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valbero.caytienonline.Randomso;

/**
 * Mode 0 goes back; any other mode opens the gift dialog with the rewarded-ad button.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final Randomso activity;

    public MenuClickListener(Randomso randomso, int i) {
        this.mode = i;
        this.activity = randomso;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                Randomso randomso = this.activity;
                // Inflated with a null parent, so the layout root's own layout parameters are not
                // applied until the dialog attaches the view.
                View hh = LayoutInflater.from(randomso).inflate(2131558464, null);
                G2.g_2 builder = new G2.g_2(randomso);
                ((g.b_2) builder.b).p = hh;
                Button magift = (Button) hh.findViewById(2131361965);
                Button nogift = (Button) hh.findViewById(2131361980);
                TextView bodmin = (TextView) hh.findViewById(2131362530);
                TextView body = (TextView) hh.findViewById(2131362531);
                bodmin.setText(2131951939);
                body.setText(2131951715);
                g.f_2 tt = builder.a();
                // A transparent window background lets the inflated layout's shape show instead of
                // the default dialog frame.
                tt.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                tt.show();
                // Listeners are attached after show(); the buttons belong to the already inflated
                // view, so this order is fine.
                magift.setOnClickListener(new DialogDismissListener(tt, 0));
                nogift.setOnClickListener(new ButtonActionListener(0, this, tt));
                return;
        }
    }
}
