/*
 * Click listener whose onClick does nothing, so a view can have a listener that performs no
 * action.
 */
package ui.main.support;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View v)
    {
        //no op
    }
}
