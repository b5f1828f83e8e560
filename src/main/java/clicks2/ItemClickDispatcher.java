package clicks2;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.creator.impl.PortfolioWpFragmentView;

import app.imageload.PicturePreloader;
import app.wallpaper.adapter.WallpaperAdapter;

/**
 * Wallpaper taps shared by several lists; kind picks the list. Kind 9: a wallpaper of a creator's
 * portfolio opens the detail screen over the portfolio's wallpapers (request 1010, whose result
 * carries the favourite changes back).
 */
public final class ItemClickDispatcher implements WallpaperAdapter.WallpaperSelectedListener {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onWallpaperSelected(WallpaperBean wallpaperBean, int position) {
        switch (kind) {
            case 9: {
                PortfolioWpFragmentView view = (PortfolioWpFragmentView) target;
                PicturePreloader.getInstance().preloadBean(wallpaperBean);
                Bundle bundle = new Bundle();
                bundle.putString("from_page", "portfolio");
                bundle.putBoolean("is_setImage", false);
                bundle.putParcelable("portfolio", view.presenter.getPortfolio());
                WallpaperDetailActivity.startDetail(view.fragment, bundle, view.adapter.items, wallpaperBean, 1010);
                break;
            }
            default:
                break;
        }
    }
}
