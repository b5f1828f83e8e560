/*
 * Reacts to ViewPager2 page selection in two ways. It passes the new page to the fragment's
 * gallery adapter so that only that page's video plays. It also relabels the fragment's next
 * button, using the make-now text on the last page and the next text on every other page.
 */
package app.gallery2;

import androidx.viewpager2.widget.ViewPager2;

import com.base.aicreater.R;
import com.base.aicreater.module.guide.AiGuideFragmentView;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AiGuideFragmentView fragmentView;
    public final ViewPager2 viewPager;

    public GuidePageChangeListener(
            AiGuideFragmentView fragmentView,
            ViewPager2 viewPager) {
        this.fragmentView = fragmentView;
        this.viewPager = viewPager;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        GuideGalleryAdapter adapter = fragmentView.adapter;
        // checkNotNull throws if the fragment's adapter is still null, so this callback must only
        // fire after the adapter is assigned.
        Intrinsics.checkNotNull(adapter);
        adapter.updatePlayback(position);

        GuideGalleryAdapter guideAdapter = fragmentView.adapter;
        Intrinsics.checkNotNull(guideAdapter);
        // With four beans, position 3 is the last page and gets the make-now label.
        if (position == guideAdapter.guideBeans.size() - 1) {
            fragmentView.getViewBinding().next.setText(viewPager.getContext().getString(R.string.string_make_now));
        } else {
            fragmentView.getViewBinding().next.setText(viewPager.getContext().getString(R.string.string_ai_next));
        }
    }

}
