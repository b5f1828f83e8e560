/*
 * Handles the video guide's taps, with the kind fixed at construction. Type 0 switches the player
 * between play and pause according to its current state; any other value acts as the install
 * button.
 */
package handbook;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.app.MWApplication;

import com.belbera.customizechanger.ui.activity.videos.impl.VideosHandbookActivityView;

import analytics.EventTracker;

/** The guide's taps: 0 the video (pause or play), 1 the install button. */
public final class ClickListener implements View.OnClickListener {

    private final VideosHandbookActivityView view;
    private final int type;

    public ClickListener(VideosHandbookActivityView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            if (view.getPlayer().isPlaying()) {
                view.getPlayer().pause();
            } else {
                view.getPlayer().play();
            }
        } else {
            // The tap is logged as "dl_button_click" with the screen's entry before the presenter
            // opens the app or its store page.
            Bundle b = new Bundle();
            b.putString("enter", view.presenter.getFrom());
            EventTracker.logEvent(MWApplication.instance, "dl_button_click", b);
            view.presenter.onInstallClick();
        }
    }
}
