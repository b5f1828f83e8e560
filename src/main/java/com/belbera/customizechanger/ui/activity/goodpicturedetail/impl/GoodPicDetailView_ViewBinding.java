/*
 * Copies the views of an inflated GoodPicDetailView layout into the view's fields and clears them
 * again. The constructor fills all seven fields at once. unbind nulls those same seven fields. It
 * can succeed only once per binding, because a second call finds target already null and throws.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class GoodPicDetailView_ViewBinding implements Unbinder {
    public GoodPicDetailView target;

    /**
     * Every field except mBottomView goes through Utils.castView with its id, field name and expected type;
     * mBottomView comes straight from findViewById and may be null.
     */
    public GoodPicDetailView_ViewBinding(GoodPicDetailView target, View source) {
        // Kept so unbind can reach the same view instance and clear its fields later.
        this.target = target;

        // castView casts to the given class and, on a type mismatch, reports the id and the field
        // name in its error.
        target.mBack = Utils.castView(source.findViewById(R.id.btn_back), R.id.btn_back, "field 'mBack'", ImageView.class);
        target.mViewGroup = Utils.castView(source.findViewById(R.id.layout_title), R.id.layout_title, "field 'mViewGroup'", ViewGroup.class);
        target.mTitleView = Utils.castView(source.findViewById(R.id.txt_title), R.id.txt_title, "field 'mTitleView'", TextView.class);
        target.mTitleState = Utils.castView(source.findViewById(R.id.txt_state), R.id.txt_state, "field 'mTitleState'", TextView.class);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLotDown = Utils.castView(source.findViewById(R.id.lotDown), R.id.lotDown, "field 'mLotDown'", TextView.class);
        target.mBottomView = source.findViewById(R.id.layout_multi_select);
    }

    @Override
    public void unbind() {
        GoodPicDetailView target = this.target;
        // target serves as the bound flag: it is set in the constructor and nulled below, so a
        // repeated unbind fails at once instead of quietly clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding releases its hold on the view even while the
        // fields are still being reset.
        this.target = null;

        target.mBack = null;
        target.mViewGroup = null;
        target.mTitleView = null;
        target.mTitleState = null;
        target.mRecyclerView = null;
        target.mLotDown = null;
        target.mBottomView = null;
    }
}
