/*
 * MVP view for the my-funs screen: it names the layout to inflate and, in initViews, shows the
 * toolbar's back button and sets its title from a string resource.
 */
package com.belbera.customizechanger.ui.activity.funs.impl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;

import mvp.BaseMvpView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MyFunsActivityView extends BaseMvpView<Object> {

    public final Lazy toolbar;

    public MyFunsActivityView() {
        // Looks up the toolbar lazily on first access
        final class ToolbarLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (MWToolbar) activity.findViewById(R.id.toolbar);
            }

            ToolbarLookup() {
                super(0);
            }
        }
        // findViewById runs on the first getValue, which happens in initViews rather than in the
        // constructor; the second call in initViews reuses that first lookup.
        toolbar = LazyKt.lazy(new ToolbarLookup());
    }

    @Override
    public void initViews() {
        ((MWToolbar) toolbar.getValue()).setBackButtonVisible(true);
        ((MWToolbar) toolbar.getValue()).setTitle(R.string.my_funs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }
}
