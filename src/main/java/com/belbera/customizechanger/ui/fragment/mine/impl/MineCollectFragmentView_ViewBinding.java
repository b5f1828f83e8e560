/*
 * Wires three views of the collect screen into a MineCollectFragmentView and later clears them.
 * The constructor looks up each id with a required lookup and casts the view to the field's type.
 * A layout that lacks one of these ids, or holds the wrong widget type, therefore fails during
 * construction instead of leaving a null field. unbind nulls the same three fields.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

@SuppressWarnings("all")
public class MineCollectFragmentView_ViewBinding implements Unbinder {

    public MineCollectFragmentView target;

    @UiThread
    public MineCollectFragmentView_ViewBinding(MineCollectFragmentView target, View source) {
        this.target = target;

        target.mVp = Utils.castView(Utils.findRequiredView(source, R.id.vp, "field 'mVp'"), R.id.vp, "field 'mVp'", ViewPager2.class);
        target.mTvTabPic = Utils.castView(Utils.findRequiredView(source, R.id.tvTabPic, "field 'mTvTabPic'"), R.id.tvTabPic, "field 'mTvTabPic'", TextView.class);
        target.mTvTabFavorites = Utils.castView(Utils.findRequiredView(source, R.id.tvTabFavorites, "field 'mTvTabFavorites'"), R.id.tvTabFavorites, "field 'mTvTabFavorites'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCollectFragmentView target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;
        target.mTvTabPic = null;
        target.mTvTabFavorites = null;
    }
}
