/*
 * Butter Knife binding for the portfolio fragment: the constructor finds each required view by id
 * in the given root view, casts it to its field's type and stores it in the target, and unbind
 * clears those fields once.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class MinePortFolioView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a second unbind fail.
     */
    public MinePortFolioView target;

    public MinePortFolioView_ViewBinding(MinePortFolioView target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view is not of the named class; the quoted field names go into those error messages.
        target.mRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'mRecycleView'"), 2131362578, "field 'mRecycleView'", RecyclerView.class);
        // The animation view is still required in the layout, though the fragment keeps no reference to it.
        Utils.castView(Utils.findRequiredView(source, R.id.emptyView, "field 'mLottieView'"), 2131362520, "field 'mLottieView'", LottieAnimationView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network, "field 'mGroupNetwork'"), 2131362353, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.reload, "field 'mTextReload'"), 2131362973, "field 'mTextReload'", AppCompatTextView.class);
    }

    @Override
    public final void unbind() {
        MinePortFolioView target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
    }
}
