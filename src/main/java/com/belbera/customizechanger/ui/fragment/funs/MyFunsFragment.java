/*
 * Fragment shell for the MyFuns page. Its presenter comes from a Lazy fed by
 * MyFunsPresenterFactory, so every createPresenter call returns the one cached
 * MyFunsPresenterImpl.
 */
package com.belbera.customizechanger.ui.fragment.funs;

import android.os.Bundle;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;

import funspresenter.MyFunsPresenterImpl;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.ActivityPresenter;

/**
 * my funs fragment
 */
public final class MyFunsFragment
    extends BaseFragment<MyFunsFragmentView> {

    public final Lazy presenterLazy =
        LazyKt.lazy(MyFunsPresenterFactory.INSTANCE);

    @Override
    public void onCreate(
        Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The cast cannot fail because the factory's invoke only ever builds a
        // MyFunsPresenterImpl.
        return (MyFunsPresenterImpl) this.presenterLazy.getValue();
    }

}
