/*
 * View-side callbacks for when playback ends or fails.
 */
package app.player2;

import ui.PresenterView;

public interface PlayerEventListener
extends PresenterView {
    public void onPlaybackEnded();

    public void onPlaybackError();
}
