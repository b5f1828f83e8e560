package com.belbera.customizechanger.ui.fragment.funs;

import android.os.Bundle;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;

import funspresenter.MyFunsPresenterImpl;

import hm.c_2;
import hm.d_2;

import presenter.ActivityPresenter;

/**
 * my funs fragment
 */
public final class MyFunsFragment
    extends BaseFragment<MyFunsFragmentView> {

    /**
     * The factory supplies the presenter instance that createPresenter hands out.
     */
    public final c_2 presenterLazy =
        d_2.b(MyFunsPresenterFactory.INSTANCE);

    @Override
    public void onCreate(
        Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The cast holds because MyFunsPresenterFactory.c always builds a MyFunsPresenterImpl.
        return (MyFunsPresenterImpl) this.presenterLazy.getValue();
    }

}
