package progress;

import android.view.View;
import android.widget.ProgressBar;

/** Shows a page's loading progress on a bar, visible until the page has loaded (100). */
public final class ProgressHelper {
    public final ProgressBar bar;

    public ProgressHelper(ProgressBar bar) {
        this.bar = bar;
    }

    public void setProgress(int progress) {
        if (bar == null) {
            return;
        }
        bar.setProgress(progress);
        bar.setVisibility(progress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }
}
