/*
 * Binds the toolbar, finish button and list of a PreferenceSettingFragmentView from its inflated
 * layout. unbind nulls the same three fields and drops the target, and it may run only once.
 */
package com.belbera.customizechanger.ui.fragment.perfect.impl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

@SuppressWarnings("all")
public class PreferenceSettingFragmentView_ViewBinding implements Unbinder {

    public PreferenceSettingFragmentView target;

    @UiThread
    public PreferenceSettingFragmentView_ViewBinding(PreferenceSettingFragmentView target, View source) {
        this.target = target;

        // Each lookup is optional: a missing id yields a null field, while a view of the wrong
        // type fails in the cast.
        target.mToolbar = Utils.castView(source.findViewById(R.id.toolBar), R.id.toolBar, "field 'mToolbar'", MWToolbar.class);
        target.btFinish = Utils.castView(source.findViewById(R.id.btFinish), R.id.btFinish, "field 'btFinish'", AppCompatButton.class);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recyclerView), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferenceSettingFragmentView target = this.target;
        // target is cleared before the fields, so a second unbind throws rather than touching the
        // view again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.btFinish = null;
        target.mRecyclerView = null;
    }
}
