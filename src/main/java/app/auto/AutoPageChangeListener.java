/*
 * Keeps the detail screen's title in step with the pager.
 */
package app.auto;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.ui.activity.auto.impl.AutoImageDetailActivityView;

public final class AutoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AutoImageDetailActivityView view;

    public AutoPageChangeListener(AutoImageDetailActivityView view) {
        this.view = view;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Pages count from 0 but the title counts from 1, so page 2 shows as 3.
        view.updateTitle(position + 1);
    }
}
