/*
 * Activity for the good-picture detail screen whose presenter is a GoodPicDetailAdapter, built in
 * createPresenter with its permission requests routed back to the activity. Edit-mode callbacks
 * then select or clear every adapter item. The view class is chosen at runtime: the tablet variant
 * on tablets, the base view otherwise.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail;

import goodpic.GoodPicDetailAdapter;

import base.BaseActivity;

import permission.PermissionCallback;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.goodpicturedetail.impl.GoodPicDetailView;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.impl.TableGoodPicDetailView;

import java.util.Arrays;

import util.ActivityUtils;

public final class GoodPicDetailActivity extends BaseActivity<GoodPicDetailView> {

    public static String sPageTag;
    public GoodPicDetailAdapter adapter;

    @Override
    public ActivityPresenter createPresenter() {
        // adapter stays null until this runs, which is why each edit-mode handler checks it before
        // use.
        adapter = new GoodPicDetailAdapter(null, 1);
        adapter.permissionCallback = new PermissionCallback() {
            @Override
            public boolean requestPermission(int requestCode, String permissionName, String... permissions) {
                // Arrays.copyOf passes a new array with the same permission names to the
                // activity's own requestPermission, and its result is returned unchanged.
                return GoodPicDetailActivity.this.requestPermission(requestCode, permissionName, Arrays.copyOf(permissions, permissions.length));
            }
        };
        return adapter;
    }

    @Override
    public void onEditModeChanged(int editMode) {
        // 12288 selects all items, 8192 clears the selection
        switch (editMode) {
            case 12288:
                if (adapter != null) {
                    adapter.updateSelection(adapter.items, true);
                }
                break;
            case 8192:
                if (adapter != null) {
                    adapter.updateSelection(adapter.items, false);
                }
                break;
            default:
        }
    }

    @Override
    public void onEditModeRefresh(int editMode) {
        // Mirrors onEditModeChanged case by case; any other mode, or a null adapter, leaves the
        // selection as it is.
        switch (editMode) {
            case 12288:
                if (adapter != null) {
                    adapter.updateSelection(adapter.items, true);
                }
                break;
            case 8192:
                if (adapter != null) {
                    adapter.updateSelection(adapter.items, false);
                }
                break;
            default:
        }
    }

    @Override
    public void onEditStateReset(int editMode) {

    }

    @Override
    public Class<? extends GoodPicDetailView> getViewClass() {
        // The returned class decides which view is built, so on tablets the grid handling of
        // TableGoodPicDetailView applies.
        return ActivityUtils.isTablet(this) ? TableGoodPicDetailView.class : GoodPicDetailView.class;
    }


}
