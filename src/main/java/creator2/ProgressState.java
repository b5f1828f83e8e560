/*
 * Shared mutable state for one progress bar: the bar itself, whether it is animating, and two
 * untyped listener lists, all read by the animation listeners.
 */
package creator2;

import android.widget.ProgressBar;

import java.util.ArrayList;

public final class ProgressState {

    public ProgressBar progressBar;
    public boolean animating = false;
    public ArrayList progressListeners = new ArrayList<>();
    public ArrayList finishListeners = new ArrayList<>();

    public ProgressState(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
