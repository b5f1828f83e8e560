/*
 * Loads the online media categories for a picker and turns each one of type "normal" into an
 * MpCategory tab, whose page is an MwPickerOnlineFragment built from that category and the picker
 * config. loadData runs the category task. On success the list is saved as JSON in shared
 * preferences and then shown. On error the saved JSON is used instead, or LocalDataManager's list
 * when nothing is saved or the stored version does not match. In every path populateCategories
 * refills the inherited items list, and refreshCategories then receives it.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.media.picker.bean.MpCategory;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.manage.LocalDataManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.List;

import app.common.JsonUtils2;
import app.gallery3.OnlineMediaFragment;
import app.gallery3.PickerOnlineFragment;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.FollowOrRandomCategoriesTask;

public class OnlinePickerFragment extends PickerOnlineFragment {
    /**
     * Fetches the categories; both its result and its error reach the subscriber built in
     * loadData.
     */
    public FollowOrRandomCategoriesTask categoryLoader = new FollowOrRandomCategoriesTask(1);

    @Override
    public final OnlineMediaFragment createFragment(MpCategory mpCategory) {
        final MwPickerOnlineFragment fragment = new MwPickerOnlineFragment();
        // Each page gets its own Bundle, holding its category and the shared picker config under
        // the keys "category" and "config".
        final Bundle data = new Bundle();
        data.putParcelable("category", mpCategory);
        data.putParcelable("config", pickerConfig);
        fragment.setArguments(data);
        return fragment;
    }

    public final void populateCategories(List<Category> categories) {
        // Clearing first makes each call replace the tabs rather than add to them. Categories of
        // any other type are dropped, so a list with none of type "normal" yields no tabs.
        items.clear();
        for (int i = 0; i < categories.size(); ++i) {
            final Category category = categories.get(i);
            if (TextUtils.equals("normal", category.getType())) {
                final MpCategory mpCategory = new MpCategory();
                mpCategory.categoryId = category.getId();
                mpCategory.code = category.getCode();
                mpCategory.category = category.getCategory();
                mpCategory.name = category.getName();
                mpCategory.preUrl = category.getPreUrl();
                items.add(mpCategory);
            }
        }
    }

    @Override
    public final void loadData() {
        setAnimateVisible(true);
        categoryLoader.execute(new ToastSubscriber<List<Category>>() {

            @Override
            public final void onNext(List<Category> categories) {
                // The fresh list is cached before it is displayed, so a later failed load can fall
                // back to it in onError.
                MWSharedPrefs.getInstance(requireActivity()).putString2("k_category_cache", JsonUtils2.toJson(categories));
                setAnimateVisible(false);
                populateCategories(categories);
                refreshCategories(items);
            }

            @Override
            public final void onError(Throwable error) {
                setAnimateVisible(false);
                // The empty default sends a missing cache to the local-list branch below.
                final String cacheValue = MWSharedPrefs.getInstance(requireActivity()).getString("k_category_cache", "");
                final int cacheVersion = MWSharedPrefs.getInstance(requireActivity()).getInt(100169, "k_version");
                // The cached categories are only used when stored by version 100169
                if (TextUtils.isEmpty(cacheValue) || cacheVersion != 100169) {
                    populateCategories(LocalDataManager.getCategories());
                    refreshCategories(items);
                } else {
                    // The TypeToken keeps the generic List<Category> type so Gson can parse the
                    // stored JSON back into categories.
                    populateCategories(JsonUtils2.fromJsonType(cacheValue, new TypeToken<List<Category>>() {}));
                    refreshCategories(items);
                }
            }

        });
    }

}
