package jc;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.impl.TableGuideView;

/** The tablet guide's page change: the page is remembered and its indicator dot marked. */
public final class GuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TableGuideView view;

    public GuidePageChangeCallback(TableGuideView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.currentIndex = position;
        ImageView[] dots = {view.indicatorOne, view.indicatorTwo, view.indicatorThree};
        for (int i = 0; i < dots.length; i++) {
            if (dots[i] != null) {
                dots[i].setImageResource(i == position ? R.drawable.dot_selected : R.drawable.ic_dot_unselected);
            }
        }
    }
}
