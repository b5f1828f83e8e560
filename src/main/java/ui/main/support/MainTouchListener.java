/*
 * Touch listener that feeds every touch event on its view to the main activity view's gesture
 * detector.
 */
package ui.main.support;

import android.view.MotionEvent;
import android.view.View;

import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

public final class MainTouchListener implements View.OnTouchListener
{
    public final MainActivityView activityView;

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        activityView.gestureDetector.onTouchEvent(event);
        // Returning true consumes each event, so the view's own onTouchEvent does not receive it.
        return true;
    }

    public MainTouchListener(MainActivityView activityView)
    {
        this.activityView = activityView;
    }
}
