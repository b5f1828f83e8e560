/*
 * Smart-refresh footer variant whose finished state shows the loading text and whose no-more state
 * shows a custom string. It keeps the progress indicator hidden whenever the no-more-data flag is
 * set. It shows the indicator otherwise.
 */
package refresh2;

import android.content.Context;
import android.view.View;

import com.belbera.customizechanger.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FooterStateView extends ClassicsFooter {

    public FooterStateView(Context context) {
        super(context);
        // Copying the loading text means a finished load still reads as loading instead of showing
        // a completion message.
        mTextFinish = mTextLoading;
        mTextNothing = context.getString(R.string.refresh_nomore);
    }

    @Override
    public int onFinish(RefreshLayout refresh, boolean success) {
        super.onFinish(refresh, success);
        if (mNoMoreData) {
            mProgressView.setVisibility(View.GONE);
        } else {
            mProgressView.setVisibility(View.VISIBLE);
        }
        // In this library the returned value is the delay in milliseconds before closing, so 0
        // closes immediately.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Text and arrow are updated only when the flag actually changes; the arrow is hidden in
        // both branches.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrow = mArrowView;
            if (noMoreData) {
                mTitleText.setText(mTextNothing);
                arrow.setVisibility(View.GONE);
                mProgressView.setVisibility(View.GONE);
            } else {
                mTitleText.setText(mTextPulling);
                arrow.setVisibility(View.GONE);
                mProgressView.setVisibility(View.VISIBLE);
            }
        }
        // Re-applied even when the flag did not change, so the progress view stays hidden while no
        // more data exists.
        if (mNoMoreData) {
            mProgressView.setVisibility(View.GONE);
        }
        return true;
    }
}
