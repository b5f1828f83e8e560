package detail;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

/**
 * What a page of the detail pager adapter tells its page: a tap on the picture shows the toolbar again after
 * full screen (or hides it), and the current page's picture has loaded (the loading state ends).
 */
public final class WallpaperPageListener {

    public final WallpaperDetailFragmentView view;

    public WallpaperPageListener(WallpaperDetailFragmentView view) {
        this.view = view;
    }

    public void onPageTap(int position) {
        if (view.pagerAdapter == null) {
            return;
        }
        view.changeToolbar(view.pagerAdapter.fullscreen);
    }

    public void onPageLoaded(int position) {
        if (view.mViewPager != null && view.mViewPager.getCurrentItem() == position) {
            view.hideLoading();
        }
    }
}
