package ea;

import android.net.Uri;
import android.view.MotionEvent;

/** What the real-name host asks of its view: a touch first (false = consumed), a card photo picked or taken. */
public interface RealNameAuthContract {
    boolean dispatchTouchEvent(MotionEvent event);

    void showPhoto(Uri uri);
}
