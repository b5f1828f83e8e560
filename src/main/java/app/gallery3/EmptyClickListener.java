/*
 * Click listener with an empty onClick, so a click on the view it is attached to does nothing.
 */
package app.gallery3;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
