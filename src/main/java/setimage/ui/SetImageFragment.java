/*
 * Fragment that hosts a SetImagePresenter and keeps it in step with its own visibility. onResume
 * and onPause both call onVisibilityChanged, which stores the page position, flushes queued
 * thumbnail reports when shown, and registers or removes a scroll-to-top listener under key 4102
 * in ActionListenerRegistry. getPresenter creates the presenter lazily and copies the category
 * arguments into it. A 1003 result carrying a "changes" list is handed to the presenter's
 * updateFavorites.
 */
package setimage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.ActionListenerRegistry;
import com.belbera.customizechanger.manage.SimpleListener;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;

import app.misc.AppConfig;
import app.permission.PermissionFragment;
import app.setimage.SetImagePresenter;
import app.ui.mvp.MvpView;

import java.util.ArrayList;
import java.util.Map;

public class SetImageFragment extends PermissionFragment<SetImageFragmentView> {

    public SetImagePresenter args;

    public boolean visible = true;

    public Category primaryCategory = null;

    /**
     * Registered only while visible; it does nothing until the presenter exists, then scrolls the
     * list to the top before asking the view to reload.
     */
    public SimpleListener scrollResetListener = new SimpleListener() {
        @Override
        public final void onAction() {
            SetImageFragment fragment = SetImageFragment.this;
            if (fragment.args != null) {
                fragment.fragmentView.recyclerView.scrollToPosition(0);
                SetImageFragment.this.fragmentView.refreshData();
            }
        }
    };

    @Override
    public final void onResume() {
        super.onResume();
        this.onVisibilityChanged(true);
    }

    @Override
    public final MvpView getPresenter() {
        if (this.args == null) {
            this.args = new SetImagePresenter();
        }

        // Runs on every call, so the presenter's categories are refreshed from the arguments each
        // time, not only on creation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            SetImagePresenter args = this.args;
            args.category = (Category) bundle.getParcelable("category");
            args.parentCategory = (Category) bundle.getParcelable("primary_category");
        }

        return this.args;
    }

    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // Requires the fragment to have arguments; a missing "position" key reads as 0.
        int i = getArguments().getInt("position");
        if (this.args == null) {
            this.args = new SetImagePresenter();
        }
        SetImagePresenter setImagePresenter = this.args;
        setImagePresenter.position = i;
        // While visible, reports are sent at once; queued ones are sent here with the current
        // position and cleared so none is sent twice.
        setImagePresenter.reportPending = visible;
        if (visible) {
            for (Map.Entry<Long, String> entry : setImagePresenter.pendingReports.entrySet()) {
                WallpaperFragmentPresenter.reportThumbnailShow(setImagePresenter.position, entry.getKey(), entry.getValue());
            }
            setImagePresenter.pendingReports.clear();
        }

        if (this.visible) {
            ActionListenerRegistry.getInstance().listeners.put(4102L, this.scrollResetListener);
            Category primaryCategory = this.primaryCategory;
            if (primaryCategory == null) {
                // Without a primary category the category's own name fills both name slots;
                // args.category must already be set, which getPresenter does from the "category"
                // argument.
                AppConfig.reportCategoryShow(this.args.category.getId(), this.args.category.getCategory(), this.args.category.getCategory());
            } else {
                AppConfig.reportCategoryShow(this.args.category.getId(), primaryCategory.getCategory(), this.args.category.getCategory());
            }
        } else {
            // The two-argument remove drops the entry only while it still maps to this fragment's
            // listener, leaving any other registrant in place.
            ActionListenerRegistry.getInstance().listeners.remove(4102L, this.scrollResetListener);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("changes");
            args.updateFavorites(parcelableArrayListExtra);
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            primaryCategory = getArguments().getParcelable("primary_category");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.onVisibilityChanged(false);
    }
}
