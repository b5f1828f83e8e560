package refresh2;

import android.content.Context;
import android.view.View;

import com.belbera.customizechanger.R;

import refresh3.RefreshEvent;
import app.refresh.footer.ClassicsFooterView;

public final class FooterStateView extends ClassicsFooterView {

    public FooterStateView(Context context) {
        super(context);
        // The finished state reuses the loading text.
        finishText = loadingText;
        nothingText = context.getString(R.string.refresh_nomore);
    }

    @Override
    public int onFinish(RefreshEvent refresh, boolean success) {
        super.onFinish(refresh, success);
        // While no-more-data is set, the spinner stays hidden after each finish.
        if (isFinishing) {
            progressView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.VISIBLE);
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Labels are only rewritten when the flag actually changes.
        if (isFinishing != noMoreData) {
            isFinishing = noMoreData;
            View arrow = arrowView;
            if (noMoreData) {
                titleText.setText(nothingText);
                // The arrow is hidden in both states.
                arrow.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            } else {
                titleText.setText(pullingText);
                arrow.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
            }
        }
        // Runs even when the flag is unchanged, so the spinner is re-hidden on every call while
        // no-more-data holds.
        if (isFinishing) {
            progressView.setVisibility(View.GONE);
        }
        return true;
    }
}
