/*
 * Loads the wallpapers of one portfolio into a PreviewView and keeps them in items. That list is
 * shared with PortfolioObserver, which fills it, and with the detail screen, which receives it.
 * The portfolio and author come from restoreArguments. They must be set before hideProgress runs,
 * or the list is simply cleared. Favorite changes from elsewhere are copied onto the matching
 * items in place.
 */
package app.author;

import android.os.Bundle;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.ui.mvp.AbstractMvpView;
import app.wallpaper.task.CategoryListTask;
import app.wallpaper.view.FavoriteView;
import app.wallpaper.view.PreviewView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.Portfolio;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class PortfolioPresenter extends AbstractMvpView<PreviewView> implements FavoriteView {
    public ArrayList<WallpaperBean> items = new ArrayList<>();
    public Portfolio portfolio;
    public CategoryListTask service = new CategoryListTask();
    public AuthorBean author;

    @Override
    public final void showProgress() {
        if (service != null) {
            service.cancel();
        }
    }

    @Override
    public final void hideProgress() {
        if (NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
            System.currentTimeMillis();
            // With no portfolio to ask about, it shows an empty list instead of sending a request.
            if (portfolio == null) {
                clearItems();
                return;
            }
            // The task reads its id as an Integer.
        service.setParam(Integer.valueOf((int) portfolio.getId()));
            service.execute(new PortfolioObserver(this));
        } else {
            clearItems();
            ToastUtil.showMessage(R.string.network_error);
        }
    }

    /**
     * Shared by the offline, no-portfolio and error paths. It empties the list, hands the
     * now-empty list to the view and puts the view back into loading.
     */
    public final void clearItems() {
        items.clear();
        mPresenterView.setWallpapers(items);
        mPresenterView.setLoading(true);
    }

    @Override
    public final void updateFavorites(List<FavoriteChangeBean> changes) {
        // Checks each item against each change, so the cost grows with items times changes. Only
        // the fields of the first matching change are written to an item.
        for (int i = 0; i < items.size(); i++) {
            for (int j = 0; j < changes.size(); j++) {
                FavoriteChangeBean s = changes.get(j);
                if (s.getId() == items.get(i).getId()) {
                    items.get(i).setCollection(s.isFavorite());
                    items.get(i).setCollect(s.getCollectCount());
                    // Tells the view which position changed, once for each updated item.
                    mPresenterView.setCurrentPosition(i);
                    // only the first matching change is applied to an item
                    break;
                }
            }
        }
    }

    @Override
    public final void notifyWallpaperChanged(WallpaperBean changed) {
        // Opens the detail screen with the whole items list and the chosen wallpaper. The bundle
        // marks "author" as the source page and carries the author. The request code 1010 is
        // passed along for the result.
        Bundle bundle = new Bundle();
        bundle.putString("from_page", "author");
        bundle.putBoolean("is_setImage", true);
        bundle.putParcelable("author", this.author);
        WallpaperDetailActivity.startDetail(mPresenterView.getFragment(), bundle, items, changed, 1010);

    }

    /**
     * Reads the "portfolio" and "author" keys. Either one is null if its key is absent.
     */
    public final void restoreArguments(Bundle savedInstanceState) {
        portfolio = savedInstanceState.getParcelable("portfolio");
        author = savedInstanceState.getParcelable("author");
    }

    @Override
    public final Portfolio getPortfolio() {
        return portfolio;
    }

}
