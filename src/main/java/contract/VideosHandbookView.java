package contract;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/** The video guide's view as its presenter drives it. */
public interface VideosHandbookView {

    AppCompatTextView getButton();

    void setInstallFailed(boolean enabled);

    ProgressBar getProgressBar();
}
