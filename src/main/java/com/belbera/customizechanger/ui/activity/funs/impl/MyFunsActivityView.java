package com.belbera.customizechanger.ui.activity.funs.impl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import hm.c_2;
import hm.d_2;

import mvp.BaseMvpView;

import rm.a_2;

import sm.i_2;

public final class MyFunsActivityView extends BaseMvpView<Object> {

    public final c_2 toolbar;

    public MyFunsActivityView() {
        // Looks up the toolbar lazily on first access
        final class ToolbarLookup extends i_2 implements a_2 {
            @Override
            public Object c() {
                // Works only once the activity's content holds R.layout.activity_my_fans; before
                // that findViewById returns null.
                return (MWToolbar) activity.findViewById(R.id.toolbar);
            }

            ToolbarLookup() {
                super(0);
            }
        }
        toolbar = d_2.b(new ToolbarLookup());
    }

    /**
     * Both calls read the same toolbar holder, so a null lookup result fails here with a
     * NullPointerException.
     */
    @Override
    public void initViews() {
        ((MWToolbar) toolbar.getValue()).setBackButtonVisible(true);
        ((MWToolbar) toolbar.getValue()).setTitle(R.string.my_funs);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain R.id.toolbar, or the toolbar lookup yields null.
        return R.layout.activity_my_fans;
    }
}
