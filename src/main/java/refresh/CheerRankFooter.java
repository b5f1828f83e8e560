package refresh;

import android.content.Context;

import refresh2.FooterStateView;

/**
 * The load-more footer of the other version's lists: W's footer under the name their files use.
 */
public class CheerRankFooter extends FooterStateView {

    public CheerRankFooter(Context context) {
        super(context);
    }

    /** The text shown once the list has all its rows. */
    public void setNoMoreDataMsg(String msg) {
        mTextNothing = msg;
    }

    /** The same, under the name the product page's view gives it. */
    public void setMsg(String msg) {
        mTextNothing = msg;
    }
}
