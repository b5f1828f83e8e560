package pager;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

/**
 * Posted after the detail pager's adapter was set again: the page at {@code position} is taken as the
 * current one (title, toolbar icons, page state).
 */
public final class PageChangeRunnable implements Runnable {

    public final WallpaperDetailFragmentView view;
    public final int position;

    public PageChangeRunnable(WallpaperDetailFragmentView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs.
        if (view.mViewPager == null) {
            return;
        }
        view.onPageChanged(position);
    }
}
