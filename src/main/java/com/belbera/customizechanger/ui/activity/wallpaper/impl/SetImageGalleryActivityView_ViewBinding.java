/*
 * Finds every view of the wallpaper pager layout inside the given source, checks each one's type
 * and stores it on the target; unbind clears those fields again. Two download views are only
 * checked and not stored, but the layout must still contain them.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetImageGalleryActivityView_ViewBinding implements Unbinder {

    public SetImageGalleryActivityView target;

    public SetImageGalleryActivityView_ViewBinding(SetImageGalleryActivityView target, View source) {
        // The target is kept only so that unbind can clear it later.
        this.target = target;

        // Any missing view or wrong type throws during construction, so a layout change that drops
        // or retypes one of these ids breaks binding of the whole screen. The lookups run in this
        // order, so the first missing view in the list is the one reported.
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_refresh_layout, "field 'mRefreshLayout'"), R.id.search_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.search_recyclerview, "field 'mRecyclerView'"), R.id.search_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'"), com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mImageClock = Utils.castView(Utils.findRequiredView(source, R.id.image_clock, "field 'mImageClock'"), R.id.image_clock, "field 'mImageClock'", AppCompatImageView.class);
        target.mImageDesktop = Utils.castView(Utils.findRequiredView(source, R.id.image_desktop, "field 'mImageDesktop'"), R.id.image_desktop, "field 'mImageDesktop'", AppCompatImageView.class);
        target.mRightView = Utils.castView(Utils.findRequiredView(source, R.id.right_button, "field 'mRightView'"), R.id.right_button, "field 'mRightView'", LinearLayout.class);
        target.mFavorite = Utils.castView(Utils.findRequiredView(source, R.id.favorite, "field 'mFavorite'"), R.id.favorite, "field 'mFavorite'", LinearLayout.class);
        target.imageFavorite = Utils.castView(Utils.findRequiredView(source, R.id.image_favorite, "field 'imageFavorite'"), R.id.image_favorite, "field 'imageFavorite'", AppCompatImageView.class);
        target.imageTop = Utils.castView(Utils.findRequiredView(source, R.id.image_top, "field 'imageTop'"), R.id.image_top, "field 'imageTop'", AppCompatImageView.class);
        target.tvTop = Utils.castView(Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
        target.mTop = Utils.castView(Utils.findRequiredView(source, com.bytedance.R.id.top, "field 'mTop'"), com.bytedance.R.id.top, "field 'mTop'", LinearLayout.class);

        // looked up and checked, but not kept on the view
        Utils.castView(Utils.findRequiredView(source, R.id.image_download, "field 'imageDownload'"), R.id.image_download, "field 'imageDownload'", AppCompatImageView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload'"), R.id.tv_download, "field 'tvDownload'", AppCompatTextView.class);

        target.mDownload = Utils.castView(Utils.findRequiredView(source, R.id.download, "field 'mDownload'"), R.id.download, "field 'mDownload'", LinearLayout.class);
        target.mSetting = Utils.castView(Utils.findRequiredView(source, R.id.setting, "field 'mSetting'"), R.id.setting, "field 'mSetting'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        SetImageGalleryActivityView target = this.target;
        // Clearing this.target first makes a second unbind throw IllegalStateException rather than
        // null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here. The two views that were only checked
        // were never stored, so nothing is cleared for them. After this, null checks in the view,
        // such as the mToolbar test in animateToolbar, see the cleared fields.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mImageClock = null;
        target.mImageDesktop = null;
        target.mRightView = null;
        target.mFavorite = null;
        target.imageFavorite = null;
        target.imageTop = null;
        target.tvTop = null;
        target.mTop = null;

        target.mDownload = null;
        target.mSetting = null;
    }
}
