package creatorui;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.ui.activity.creator.impl.CreatorNoticeView;
import com.google.android.material.tabs.TabLayout;

/** The creator notice pages: a page swiped to selects its tab (whose title the tab listener makes bold). */
public final class NoticePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CreatorNoticeView view;

    public NoticePageChangeCallback(CreatorNoticeView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabs = view.mTabLayout;
        if (tabs != null && position < tabs.getTabCount() && tabs.getSelectedTabPosition() != position) {
            tabs.selectTab(tabs.getTabAt(position));
        }
    }
}
