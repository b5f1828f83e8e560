package refresh;

import android.content.Context;

import refresh2.LottieRefreshHeader;

/**
 * The pull-to-refresh header of the other version's lists: W's animated header under the name their files use.
 */
public class CheerRankHeader extends LottieRefreshHeader {

    public CheerRankHeader(Context context) {
        super(context);
    }
}
