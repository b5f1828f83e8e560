/*
 * Fills StickerDetailActivityView's five annotated fields. Each required view is looked up in the
 * given root view and cast to its declared type, and a missing view or wrong type throws during
 * construction. Unbinding nulls those fields, so the view's guards skip work after teardown. A
 * second unbind throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.sticker.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class StickerDetailActivityView_ViewBinding implements Unbinder {
    public StickerDetailActivityView target;

    /**
     * The target view comes first and the root view to search comes second.
     */
    public StickerDetailActivityView_ViewBinding(StickerDetailActivityView source, View sourceView) {
        this.target = source;
        source.mToolbar = Utils.castView(Utils.findRequiredView(sourceView, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);

        source.mRecycleView = Utils.castView(Utils.findRequiredView(sourceView, com.belbera.customizechanger.R.id.recycle_view, "field 'mRecycleView'"), com.belbera.customizechanger.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);

        source.mLottieView = Utils.castView(Utils.findRequiredView(sourceView, com.belbera.customizechanger.R.id.lottie, "field 'mLottieView'"), com.belbera.customizechanger.R.id.lottie, "field 'mLottieView'", LottieAnimationView.class);

        source.mGroupNetwork = Utils.castView(Utils.findRequiredView(sourceView, com.belbera.customizechanger.R.id.group_network, "field 'mGroupNetwork'"), com.belbera.customizechanger.R.id.group_network, "field 'mGroupNetwork'", Group.class);

        source.mTextReload = Utils.castView(Utils.findRequiredView(sourceView, com.belbera.customizechanger.R.id.text_reload, "field 'mTextReload'"), com.belbera.customizechanger.R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);

    }

    @Override
    public final void unbind() {
        // The target is copied to a local before the field is cleared, so its view fields can
        // still be nulled afterwards.
        StickerDetailActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With these fields null, guards such as isActivityReady and setEmptyVisible return early
        // instead of touching released views.
        target.mToolbar = null;
        target.mRecycleView = null;
        target.mLottieView = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
    }
}
