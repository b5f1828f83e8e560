/*
 * A click listener whose handler does nothing, so attaching it absorbs taps.
 */
package app.mine.portfolio;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final void onClick(View v) {
    }
}
