package refresh;

import android.content.Context;

import app.refresh.footer.ClassicsFooterView;

/**
 * The load-more footer of the other version's lists: W's classic footer under the name their files use.
 */
public class CheerRankFooter extends ClassicsFooterView {

    public CheerRankFooter(Context context) {
        super(context);
    }
}
