/*
 * Click handler that takes the detail screen back to the first page of the activity's view pager,
 * using a smooth scroll.
 */
package app.wallpaper.detail;

import android.view.View;

import com.belbera.customizechanger.ui.activity.wallpaper.impl.WpDetailActionListener;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;

import com.belbera.customizechanger.ui.fragment.wallpaper.service.GalleryPresenter;

public final class GalleryClickListener implements View.OnClickListener {

    public final SetImageGalleryFragmentView fragmentView;
    @Override
    public final void onClick(View view) {
        // With no callback set, the click does nothing; a set callback must be a
        // WpDetailActionListener, or the cast throws ClassCastException.
        GalleryPresenter callback = this.fragmentView.callback;
        if (callback != null) {
            ((WpDetailActionListener) callback)
                    .activity.viewPager.setCurrentItem(0, true);
        }
    }

    public GalleryClickListener(SetImageGalleryFragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }
}
