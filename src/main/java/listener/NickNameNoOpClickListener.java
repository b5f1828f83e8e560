package listener;

import android.view.View;

/** Taps on the read-only nickname: nothing happens (it only keeps the tap from reaching the screen behind). */
public final class NickNameNoOpClickListener implements View.OnClickListener {

    public static final NickNameNoOpClickListener INSTANCE = new NickNameNoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
