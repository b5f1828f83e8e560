/*
 * Binds the toolbar, the state layout and the content frame of PopularActivityView from source by
 * id and type, with no click handlers. unbind clears those three fields and nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.popular.impl;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.StateLayout;

import butterknife.internal.Utils;

public class PopularActivityView_ViewBinding implements Unbinder {
    public PopularActivityView target;

    /**
     * All three ids are required. The third one, widget_frame, is also the container into which
     * PopularActivity places its fragment.
     */
    public PopularActivityView_ViewBinding(PopularActivityView target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.widget_frame, "field 'mContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PopularActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mStateLayout = null;
        target.mContent = null;
    }
}
