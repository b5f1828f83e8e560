/*
 * Hosts an author list page whose AuthorPresenter is created lazily and filled from the fragment
 * arguments "category", "primary_category" and "position". Both onResume and onPause go through
 * updateRefreshListener. That method records visibility on the presenter, flushes thumbnail
 * reports cached while the page was hidden, and keeps refreshCallback registered under key 4102 in
 * ActionListenerRegistry only while the page is shown. A successful result for request code 1002
 * passes the returned "changes" list to the presenter's applyFavorites.
 */
package author.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.author3.AuthorPresenter;
import app.misc.AppConfig;
import app.permission.PermissionFragment;
import app.report.ScrollVelocityTracker;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.ActionListenerRegistry;
import com.belbera.customizechanger.manage.SimpleListener;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;

import java.util.ArrayList;

public class AuthorFragment extends PermissionFragment<AuthorFragmentView> {

    /**
     * Created by getPresenter or updateRefreshListener, whichever runs first, and then shared by
     * the refresh callback and the visibility logic.
     */
    public AuthorPresenter presenter;

    public Category primaryCategory = null;
    /**
     * Holds the last value passed to updateRefreshListener and starts as true.
     */
    public boolean visible = true;
    public SimpleListener refreshCallback = new SimpleListener() {
        @Override
        public final void onAction() {
            // Does nothing until the presenter exists; otherwise it scrolls the list back to
            // position 0 before reloading, so the refreshed authors show from the top.
            AuthorPresenter authorPresenter = presenter;
            if (authorPresenter != null) {
                fragmentView.recyclerView.scrollToPosition(0);
                fragmentView.refreshAuthors();
            }
        }
    };

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            this.presenter = new AuthorPresenter();
        }

        // Arguments are read on every call, so the presenter's category and filterCategory are
        // overwritten each time; a key missing from the bundle leaves the field null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            AuthorPresenter authorPresenter = this.presenter;
            authorPresenter.category = (Category) bundle.getParcelable("category");
            authorPresenter.filterCategory = (Category) bundle.getParcelable("primary_category");
        }

        return presenter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.primaryCategory = (Category) bundle2.getParcelable("primary_category");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a RESULT_OK for request 1002 is handled here, and the "changes" list reaches the
        // presenter before the superclass sees the result.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            ArrayList changes = intent.getParcelableArrayListExtra("changes");
            presenter.applyFavorites(changes);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        updateRefreshListener(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateRefreshListener(true);
    }

    public final void updateRefreshListener(boolean visible) {
        this.visible = visible;

        // getArguments() is used without a null check, so this fragment needs an arguments bundle;
        // a missing "position" key yields 0 as the author id.
        int num = getArguments().getInt("position");

        if (presenter == null) {
            presenter = new AuthorPresenter();
        }

        presenter.authorId = num;
        presenter.isLocal = visible;

        if (visible) {
            // flush the cached thumbnail reports now that the page is shown
            for (Long thumbnailId : presenter.reportCache.keySet()) {
                WallpaperFragmentPresenter.reportThumbnailShow(presenter.authorId, thumbnailId, presenter.reportCache.get(thumbnailId));
                ScrollVelocityTracker.reportAll(thumbnailId.longValue(), presenter.reportCache.get(thumbnailId));
            }
            // Clearing after the loop keeps each cached entry from being reported again on a later
            // resume.
            presenter.reportCache.clear();
        }

        if (this.visible) {
            // Putting under 4102 replaces whatever was registered at that key; the two-argument
            // remove on pause drops the entry only if it still maps to this fragment's callback.
            ActionListenerRegistry.getInstance().listeners.put(4102L, refreshCallback);
            // With no primary category, the presenter's own category name fills both name slots of
            // the report; presenter.category must be non-null at this point.
            if (this.primaryCategory == null) {
                AppConfig.reportCategoryShow(presenter.category.getId(), presenter.category.getCategory(), presenter.category.getCategory());
            } else {
                AppConfig.reportCategoryShow(presenter.category.getId(), primaryCategory.getCategory(), presenter.category.getCategory());
            }
        } else {
            ActionListenerRegistry.getInstance().listeners.remove(4102L, refreshCallback);
        }
    }

}
