/*
 * Fragment that lazily creates a single MyFollowPresenter in getPresenter and reuses it on later
 * calls, while onCreate only passes through to the superclass.
 */
package com.belbera.customizechanger.ui.fragment.follow;

import android.os.Bundle;

import app.follow2.MyFollowPresenter;
import app.ui.mvp.MvpView;
import app.permission.PermissionFragment;

import com.belbera.customizechanger.ui.fragment.follow.impl.MyFollowFragmentView;

public class MyFollowFragment
    extends PermissionFragment<MyFollowFragmentView> {

    public MyFollowPresenter presenter = null;

    @Override
    public final MvpView getPresenter() {

        if (presenter == null)
            presenter = new MyFollowPresenter();

        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
