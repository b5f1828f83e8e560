/*
 * Binds the gallery screen's toolbar, list and premium badge, and wires the select button to
 * onSelect through a debouncing listener that drops rapid repeat clicks. The button is stored only
 * in view2, so that unbind can detach its listener. unbind clears every bound field and may run
 * only once; a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.auto.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class AutoGalleryActivityView_ViewBinding implements Unbinder {
    public AutoGalleryActivityView target;
    public View view2;

    public AutoGalleryActivityView_ViewBinding(final AutoGalleryActivityView target, View view) {
        this.target = target;
        target.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.recycler_view, "field 'mRecyclerView'"), com.belbera.customizechanger.R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View view1 = Utils.findRequiredView(view, com.belbera.customizechanger.R.id.select_button, "field 'btSelect' and method 'onSelect'");
        // This cast checks that the select button is a LinearLayout and throws, naming the field,
        // if it is not.
        LinearLayout btSelect = Utils.castView(view1, com.belbera.customizechanger.R.id.select_button, "field 'btSelect'", LinearLayout.class);
        this.view2 = view1;
        // The anonymous listener uses target, which is why the constructor parameter is final.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onSelect();
            }
        });
        target.mPremium = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.premium_iv, "field 'mPremium'"), com.belbera.customizechanger.R.id.premium_iv, "field 'mPremium'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {
        AutoGalleryActivityView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mPremium = null;
        // Removing the listener keeps a later click from calling onSelect on a view whose fields
        // are now null.
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
