/*
 * Fragment for one wallpaper category page that keeps a WallpaperFragmentPresenter in step with
 * its visibility. The presenter is created on demand, and getPresenter fills its categories and
 * source page from the arguments. onResume and onPause call setVisibleToUser. On becoming visible
 * it flushes queued thumbnail reports, marks the category as seen, registers the refresh listener
 * under key 4102 in the global ActionListenerRegistry and reports the category show. When hidden,
 * and again in onDestroy, the listener is unregistered. A favourites result under request code
 * 1000 goes to the presenter.
 */
package ui.wallpaper.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.request.ApiRequest;
import app.misc.AppConfig;
import app.permission.PermissionFragment;
import app.report.ScrollVelocityTracker;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.ActionListenerRegistry;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SimpleListener;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;

import java.util.ArrayList;
import java.util.Map;

public class WallpaperFragment extends PermissionFragment<WallpaperFragmentView> {

    /**
     * Null until getPresenter or setVisibleToUser first runs; both create it on demand and reuse
     * it afterwards.
     */
    public WallpaperFragmentPresenter wallpaperPresenter = null;

    /**
     * Starts true, then mirrors the last onResume or onPause.
     */
    public boolean isVisibleToUser = true;

    // Scrolls back to the top and reloads the list when a refresh is requested.
    public SimpleListener refreshListener = new SimpleListener() {
        @Override
        public final void onAction() {
            // Before a presenter exists there is nothing to refresh, so the request is ignored.
            if (wallpaperPresenter != null) {
                fragmentView.mRecyclerView.scrollToPosition(0);
                WallpaperFragmentPresenter mThis = wallpaperPresenter;
                // The reload steps run only while the view reports that it is not loaded;
                // otherwise only the scroll to the top happens.
                if (!mThis.mPresenterView.isLoaded()) {
                    ApiRequest loader = mThis.wallpaperLoader;
                    if (loader != null) {
                        // Any request still in flight is cancelled and its params are cleared
                        // before the view's refresh state is reset and loading is shown again.
                        loader.cancel();
                        loader.params = null;
                    }

                    mThis.mPresenterView.onRefreshComplete();
                    mThis.showLoading();
                }
            }
        }
    };

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
        setVisibleToUser(false);
    }

    public final void setVisibleToUser(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // Requires arguments to be set; a fragment created without them throws here.
        final int position = getArguments().getInt("position");
        if (wallpaperPresenter == null) {
            wallpaperPresenter = new WallpaperFragmentPresenter();
        }
        wallpaperPresenter.position = position;
        final WallpaperFragmentPresenter mThis = wallpaperPresenter;
        // Reporting on the presenter is switched on only while the page is visible.
        mThis.reportEnabled = isVisibleToUser;
        if (isVisibleToUser) {
            // Reports collected while the page was hidden are sent once it becomes visible, to
            // both reportThumbnailShow and ScrollVelocityTracker, and the map is then cleared so
            // none is sent twice.
            for (Map.Entry<Long, String> longStringEntry : mThis.reportMap.entrySet()) {
                Long key = longStringEntry.getKey();
                final Long key2 = key;
                String value = longStringEntry.getValue();
                final String value2 = value;
                WallpaperFragmentPresenter.reportThumbnailShow(mThis.position, key2, value2);
                ScrollVelocityTracker.reportAll(key2, value2);
            }

            mThis.reportMap.clear();
        }
        if (this.isVisibleToUser) {
            // Needs presenter.category, which only getPresenter fills from the "category"
            // argument; if it is still null, this throws.
            if (MWSharedPrefs.getInstance(requireContext()).isCategoryNew(wallpaperPresenter.category.getId())) {
                MWSharedPrefs.getInstance(requireContext()).addFirstCategory(wallpaperPresenter.category.getId());
            }

            ActionListenerRegistry builder = ActionListenerRegistry.getInstance();
            SimpleListener simpleListener = refreshListener;
            // Putting under the fixed key replaces any listener registered there before, so the
            // most recently visible page receives refresh requests.
            builder.listeners.put(4102L, simpleListener);
            Category subCategory = mThis.subCategory;
            // The reported label prefers the sub-category's name and falls back to the category's
            // own name.
            String category = subCategory == null ? mThis.category.getCategory(): subCategory.getCategory();

            AppConfig.reportCategoryShow(
                    this.wallpaperPresenter.category.getId(), category,this.wallpaperPresenter.category.getCategory());
        } else {
            ActionListenerRegistry builder = ActionListenerRegistry.getInstance();
            SimpleListener simpleListener = refreshListener;
            // The two-argument remove drops the entry only while it still maps to this fragment's
            // listener, so another page's registration under the same key stays in place.
            builder.listeners.remove(4102L, simpleListener);
        }
    }

    @Override
    public final MvpView getPresenter() {
        if (wallpaperPresenter == null) {
            wallpaperPresenter = new WallpaperFragmentPresenter();
        }

        Bundle bundleArguments = getArguments();
        if (bundleArguments != null) {
            WallpaperFragmentPresenter mThis = wallpaperPresenter;
            // The "primary_category" argument fills subCategory, while "category" fills category.
            mThis.subCategory = bundleArguments.getParcelable("primary_category");
            mThis.category = bundleArguments.getParcelable("category");
            mThis.fromPage = bundleArguments.getString("pager");
        }
        return wallpaperPresenter;
    }

    @Override
    public final void onDestroy(){
        // Unregistering before super.onDestroy keeps the global registry from holding this
        // fragment's listener after the fragment is gone.
        ActionListenerRegistry builder = ActionListenerRegistry.getInstance();
        SimpleListener simpleListener = refreshListener;
        builder.listeners.remove(4102L, simpleListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        setVisibleToUser(true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        WallpaperFragmentPresenter mThis = wallpaperPresenter;
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the intent is expected to be present and to carry the changed items
                // under "changes".
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra(
                        "changes"
                );
                mThis.showFavoriteChanges(parcelableArrayListExtra);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
