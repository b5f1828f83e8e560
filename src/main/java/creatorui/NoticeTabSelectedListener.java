/*
 * Restyles the title TextView inside each tab's custom view whenever the selection moves.
 * Selecting and unselecting both go through one static helper, and reselecting the current tab
 * leaves its style as it is.
 */
package creatorui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorNoticeView;
import com.google.android.material.tabs.TabLayout;

/** The creator notice tabs: the chosen tab's title is bold, the others plain. */
public final class NoticeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CreatorNoticeView view;

    public NoticeTabSelectedListener(CreatorNoticeView view) {
        this.view = view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setBold(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * A tab with no custom view, or whose custom view has no view with that title id, is skipped
     * silently, so plain text tabs stay untouched.
     */
    static void setBold(TabLayout.Tab tab, boolean bold) {
        View custom = tab.getCustomView();
        TextView title = custom == null ? null : custom.findViewById(R.id.chad_rank_tab_txt);
        if (title != null) {
            title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
