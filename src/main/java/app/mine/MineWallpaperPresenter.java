/*
 * Presents one category of the user's own wallpapers: public, favorite or default. When logged in
 * it picks a server task for the category; otherwise it picks a local task. Results flow through
 * MineWallpaperLoadCallback or MineWallpaperCategoryCallback into the shared wallpapers list.
 * showSetSuccess registers this presenter in ListenerRegistry and a change trigger under the
 * category's notification id, and onSetWallpaperClick removes both. Category must be set before
 * setLiked or showWallpaper, which read its type directly.
 */
package app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.AccountManager;

import app.request.ApiRequest;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.ChangeNotifier;
import com.belbera.customizechanger.manage.TriggerListener;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import app.common.ListenerRegistry;

import ui.contract.CategoryDetailView;
import ui.contract.WallpaperPreviewView;

import app.misc.AiPhotoHolder;

import app.ui.mvp.AbstractMvpView;

import task.DefaultWallpaperTask;
import task.FavoriteWallpaperTask;
import app.wallpaper.task.DownloadedWallpapersTask;
import app.wallpaper.task.FavoriteWallpapersTask;
import app.wallpaper.task.LocalWallpaperListTask;
import task.PublicWallpaperTask;

import java.util.ArrayList;
import java.util.HashMap;

public final class MineWallpaperPresenter extends AbstractMvpView<CategoryDetailView>
        implements WallpaperPreviewView, ListenerRegistry.ChangeListener {

    /**
     * A shared list that both callbacks fill and that is passed whole to the detail screen; it is
     * only cleared and refilled in place.
     */
    public ArrayList<WallpaperBean> wallpapers = new ArrayList<>();

    public Category category;

    public AiPhotoHolder repository = new AiPhotoHolder();

    /**
     * Trigger created by showSetSuccess and removed by onSetWallpaperClick under the same id.
     */
    public TriggerListener listener;

    /**
     * Next server page. setLiked resets it to 1 for a first load, and MineWallpaperLoadCallback
     * advances it.
     */
    public int page = 1;

    /**
     * onRefresh and onChanged reload only while this is true, then clear it.
     */
    public boolean loading = false;

    public boolean visible = false;

    @Override
    public Category getCurrentPage() {
        return category;
    }

    // Change-notification id for the current category type, -1 when there is none.
    public long getTypeId() {
        Category category = this.category;
        // A null category or empty type gives -1, which callers skip because they test for an id
        // above 0.
        if (category != null && !TextUtils.isEmpty(category.getType())) {
            String type = this.category.getType();
            if (type.equals(mActivity.getResources().getString(R.string.public_wallpaper))) {
                return 4100;
            }
            if (type.equals(mActivity.getResources().getString(R.string.favorite_wallpaper))) {
                return 4099;
            }
            if (type.equals(mActivity.getResources().getString(R.string.default_wallpaper))) {
                return 4101;
            }
            // Any other non-empty type falls back to the public id 4100.
            return 4100;
        }
        return -1;
    }

    @Override
    public void setLiked(boolean refresh) {
        // Each branch picks a task by comparing the type with the localized category names. An
        // unmatched type, or a null activity, leaves request null, so nothing is fetched.
        ApiRequest request = null;
        // The logged-in path pages through server tasks with a curPage/pageSize map. The
        // logged-out path reads local lists with the activity as parameter and does no paging.
        if (AccountManager.isLoggedIn()) {
            String type = category.getType();
            if (!TextUtils.isEmpty(type) && mActivity != null) {
                if (type.equals(mActivity.getResources().getString(R.string.public_wallpaper))) {
                    request = new PublicWallpaperTask();
                } else if (type.equals(mActivity.getResources().getString(R.string.favorite_wallpaper))) {
                    request = new FavoriteWallpaperTask();
                } else if (type.equals(mActivity.getResources().getString(R.string.default_wallpaper))) {
                    request = new DefaultWallpaperTask();
                }
            }
            // A first load restarts at page 1; a load-more keeps page as the last reply left it,
            // for example 3 after two replies.
            if (!refresh) {
                page = 1;
            }
            HashMap<String, String> param = new HashMap<>();
            // The page is sent as a string, with a fixed page size of 20.
            param.put("curPage", "" + page);
            param.put("pageSize", "20");
            if (request != null) {
                request.setParam(param);
                request.execute(new MineWallpaperLoadCallback(this, refresh));
            }
        } else {
            mPresenterView.onRefresh();
            String type = category.getType();
            if (!TextUtils.isEmpty(type) && mActivity != null) {
                if (type.equals(mActivity.getResources().getString(R.string.public_wallpaper))) {
                    request = new LocalWallpaperListTask();
                } else if (type.equals(mActivity.getResources().getString(R.string.favorite_wallpaper))) {
                    request = new FavoriteWallpapersTask();
                } else if (type.equals(mActivity.getResources().getString(R.string.default_wallpaper))) {
                    request = new DownloadedWallpapersTask();
                }
                if (request != null) {
                    request.setParam(mActivity);
                }
            }
            if (request != null) {
                request.execute(new MineWallpaperCategoryCallback(this));
            }
        }
    }

    @Override
    public void onRefresh() {
        visible = true;
        // visible is set first and cleared again once a reload has started.
        if (loading) {
            mPresenterView.onRefresh();
            setLiked(false);
            visible = false;
            loading = false;
        }
    }

    @Override
    public void onSetWallpaperClick() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // Removes this presenter only if present, so a second call finds nothing to remove.
        if (registry.listeners.contains(this)) {
            registry.listeners.remove(this);
        }
        long type = getTypeId();
        if (type > 0) {
            // Uses the same id the trigger was stored under in showSetSuccess; an id of -1 skips
            // removal.
            ChangeNotifier.getInstance().listeners.remove(type, listener);
        }
    }

    @Override
    public void showWallpaper(WallpaperBean wallpaper) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putString("from_page", category.getType());
        bundle.putBoolean("is_setImage", true);
        bundle.putBoolean("is_show_ad", false);
        bundle.putBoolean("is_mine", true);
        boolean download = false;
        if (category != null) {
            String type = category.getType();
            // The double negation reads as: download is true for public or default wallpapers, and
            // stays false for favorites and any other type.
            if (!(!type.equals(mActivity.getResources().getString(R.string.public_wallpaper)) &&
                    !type.equals(mActivity.getResources().getString(R.string.default_wallpaper)))) {
                download = true;
            }
        }
        if (download) {
            bundle.putBoolean("is_down_browse", true);
        }
        // Passes the shared wallpapers list with the clicked item, under request code 1001.
        WallpaperDetailActivity.startDetail(mPresenterView.getFragment(), bundle, wallpapers, wallpaper, 1001);
    }

    @Override
    public void showSetSuccess() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        // Adds this presenter only once, so repeated calls do not register it twice.
        if (!registry.listeners.contains(this)) {
            registry.listeners.add(this);
        }
        // Each call builds a new trigger, which shows the empty state and reloads from page 1.
        listener = new TriggerListener() {
            @Override
            public void onTrigger() {
                mPresenterView.showEmpty();
                setLiked(false);
            }
        };
        long type = getTypeId();
        if (type > 0) {
            // Stored under the id from getTypeId, one of those MinePresenter.hideKeyboard fires;
            // an id of -1 stores nothing.
            ChangeNotifier.getInstance().listeners.put(type, listener);
        }
    }

    @Override
    public void showSetFailed() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("data", 3);
        mActivity.startActivity(intent);
    }

    @Override
    public void onChanged() {
        visible = true;
        if (loading) {
            mPresenterView.onRefresh();
            setLiked(false);
            visible = false;
            loading = false;
        }
    }
}
