package app.ads.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * Một trình nghe cảm ứng tiêu thụ sự kiện chạm, trừ khi ở chế độ 0.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
	
	public final int mode;
	
	public ConsumeTouchListener(int mode) {
		this.mode = mode;
	}
	
    @Override        
    public final boolean onTouch(View v, MotionEvent event) {
    	// Mode 0 returns false so the view still gets touches; other modes swallow them.
    	switch (mode) {
		case 0:
    	    return false;
		default:
	    	return true;
		}
    }
}
