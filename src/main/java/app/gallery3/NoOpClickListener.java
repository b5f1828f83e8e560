package app.gallery3;

import android.view.View;

/**
 * Click handler whose onClick does nothing, so attached views accept clicks and ignore them.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) { }
}
