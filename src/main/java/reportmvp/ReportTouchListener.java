package reportmvp;

import android.view.MotionEvent;
import android.view.View;

/** Lets the description field scroll its own text: while a finger is on it, the page does not take the drag. */
public final class ReportTouchListener implements View.OnTouchListener {
    public static final ReportTouchListener INSTANCE = new ReportTouchListener();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
