/*
 * Page callback for the preview gallery's ViewPager2 that updates the activity's title whenever a
 * page is selected.
 */
package app.gallery3;

import androidx.viewpager2.widget.ViewPager2;

import com.media.picker.ui.PreviewGalleryActivity;

public final class PreviewGalleryPageListener extends ViewPager2.OnPageChangeCallback {
    public final PreviewGalleryActivity activity;

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        int initialIndex = PreviewGalleryActivity.INITIAL_INDEX;
        // Positions start at 0, so the title gets a number starting at 1: selecting the first page
        // passes 1.
        this.activity.updateTitle(position + 1);
    }

    public PreviewGalleryPageListener(PreviewGalleryActivity activity) {
        super();
        this.activity = activity;
    }
}
