/*
 * Keeps a row of page dots in step with a ViewPager2: on each page selection the dot at the same
 * index gets the selected background and every other dot the unselected one.
 */
package com.prisanex.dialog;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;

import java.util.ArrayList;
import java.util.List;

public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Holds ImageViews in page order; the casts below fail for any other element type.
     */
    public final List pageDots;

    public PageIndicatorListener(ArrayList dots) {
        super();
        this.pageDots = dots;
    }

    @Override
    public final void onPageSelected(int position) {
        for (int i = 0; i < this.pageDots.size(); i++) {
            // A position past the end of the list leaves every dot unselected.
            if (position == i) {
                ((ImageView) this.pageDots.get(i)).setBackgroundResource(R.drawable.dot_selected);
            } else {
                ((ImageView) this.pageDots.get(i)).setBackgroundResource(R.drawable.ic_dot_unselected);
            }
        }
    }
}
