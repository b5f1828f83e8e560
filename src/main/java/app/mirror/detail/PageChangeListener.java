/*
 * Relays page selection in the mirror detail pager to the view, which updates its title for the
 * newly selected position. PagerSetupBlock creates one per view and registers it.
 */
package app.mirror.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.module.mirrordetail.MirrorDetailView;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MirrorDetailView view;

    public PageChangeListener(MirrorDetailView mirrorDetailView) {
        this.view = mirrorDetailView;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.view.updateTitle(position);
    }
}
