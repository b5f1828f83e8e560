/*
 * Loads the home category list for a CategoryListView, from the network first and from a JSON
 * cache in shared preferences as a fallback. hideLoading hides the error group, shows the refresh
 * animation and starts the remote query. A non-null result is cached and then shown. A null result
 * or an error falls back to loadCategoryCache. showError only forwards to the view's
 * clearCategories.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.text.TextUtils;

import app.category.CategoryListView;
import app.category.CategoryView;
import app.common.JsonUtils2;
import app.ui.mvp.AbstractMvpView;
import app.wallpaper.task.RemoteQueryTask;
import app.ui.toast.ToastSubscriber;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.List;

public final class HomeFragmentPresenter extends AbstractMvpView<CategoryListView> implements CategoryView {

    /**
     * A single loader instance serves every hideLoading call.
     */
    public RemoteQueryTask dataLoader = new RemoteQueryTask(0);

    @Override
    public final void showError() {
        mPresenterView.clearCategories();
    }

    @Override
    public final void hideLoading() {
        mPresenterView.setLoading(false);
        mPresenterView.setRefreshing(true);
        dataLoader.execute(new ToastSubscriber() {

            @Override
            public final void onNext(Object result) {
                List<Category> categories = (List<Category>) result;
                mPresenterView.setRefreshing(false);
                // A null list is handled like a failure and served from the cache.
                if (categories == null) {
                    loadCategoryCache();
                } else {
                    mPresenterView.setLoading(false);
                    // The cache is written before the list is shown, so a later fallback gets the
                    // most recent successful list.
                    MWSharedPrefs.getInstance(mActivity)
                            .putString2("k_category_cache",
                                    JsonUtils2.toJson(categories));
                    mPresenterView.showCategories(categories);
                }
            }

            @Override
            public final void onError(Throwable t) {
                mPresenterView.setRefreshing(false);
                loadCategoryCache();
            }

        });
    }

    /**
     * Cached JSON is used only when it is non-empty and the value read under k_version equals
     * 100169. Otherwise setLoading(true) reveals the network error group.
     */
    public final void loadCategoryCache() {
        String json = MWSharedPrefs.getInstance(mActivity).getString("k_category_cache",
                "");
        int version = MWSharedPrefs.getInstance(mActivity).getInt(100169,
                "k_version");
        if (!TextUtils.isEmpty(json) && version == 100169) {
            List<Category> categories = JsonUtils2.fromJsonType(json,
                    new TypeToken<List<Category>>() { });
            mPresenterView.showCategories(categories);
        } else {
            mPresenterView.setLoading(true);
        }
    }

}
