/*
 * Runnable that starts the view's fade animator when it runs, and does nothing if that animator is
 * null; AnimatorEndListener posts it after each end event.
 */
package app.subscribe;

import android.animation.ObjectAnimator;

import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

public final class AnimatorStarter implements Runnable {
    public final SubscribeActivityView view;

    public AnimatorStarter(SubscribeActivityView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ObjectAnimator objectAnimator = view.fadeAnimator;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
    }
}
