package pj;

import android.content.Context;

import refresh.CheerRankFooter;

/** The footer of the other version's lists while their next page loads: its message. */
public final class LoadingDialog extends CheerRankFooter {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void setMsg(String msg) {
        mTextLoading = msg;
    }
}
