package refreshview;

import android.content.Context;

import refresh.CheerRankFooter;

/** The other version's load-more footer with its own text while loading. */
public class LoadMoreFooter extends CheerRankFooter {

    public String msg;

    public LoadMoreFooter(Context context) {
        super(context);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        mTextLoading = msg;
    }
}
