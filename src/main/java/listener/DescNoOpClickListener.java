package listener;

import android.view.View;

/** Taps on the read-only introduction: nothing happens (it only keeps the tap from reaching the screen behind). */
public final class DescNoOpClickListener implements View.OnClickListener {

    public static final DescNoOpClickListener INSTANCE = new DescNoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
