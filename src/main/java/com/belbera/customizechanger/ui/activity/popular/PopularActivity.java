/*
 * Opens the wallpaper list for one category. getPresenter creates a PopularPresenter on demand.
 * onDetach makes the status bar transparent, then reads the category code and name from the intent
 * and writes them into the PopularActivityView. It then puts a WallpaperFragment for that category
 * into the mContent frame. The fragment is also stored on the view, because the view's loadData
 * reaches the fragment's presenter through it, so loadData depends on onDetach having run first.
 */
package com.belbera.customizechanger.ui.activity.popular;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.common.WindowUtils;
import app.ui.mvp.MvpView;
import app.permission.PermissionActivity;
import presenter.PopularPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView;

import ui.wallpaper.gallery.WallpaperFragment;

public class PopularActivity extends PermissionActivity<PopularActivityView> {

    public PopularPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {
        // Lazily creates one presenter and reuses it on later calls.
        if (presenter == null) {
            presenter = new PopularPresenter();
        }
        return presenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.setStatusBarTransparent(this);
        if (getIntent() != null) {
            String categoryCode = getIntent().getStringExtra("category_code");
            String categoryName = getIntent().getStringExtra("category_name");
            PopularActivityView view = this.activityView;

            view.mToolbar.setTitle(categoryName);
            view.categoryCode = categoryCode;
            view.categoryName = categoryName;
            Bundle bundle = new Bundle();
            // The fragment's arguments are the category (with -1 as its first field, plus the code
            // and name) and the pager key "category_page".
            bundle.putParcelable("category", new Category(-1L, view.categoryCode, view.categoryName));
            bundle.putString("pager", "category_page");
            WallpaperFragment fragment = new WallpaperFragment();
            fragment.setArguments(bundle);
            view.categoryFragment = fragment;
            FragmentManager fm = view.getFragmentActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.mContent, view.categoryFragment);
            // commitAllowingStateLoss lets the replace go ahead even after the activity's state
            // has been saved. The transaction is then lost if the activity is restored from that
            // state.
            transaction.commitAllowingStateLoss();
        }
    }
}
