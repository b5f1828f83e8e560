/*
 * Gives PresenterActivity, typed to CustomizePresenter, a fixed layout resource id and adds no
 * other behavior.
 */
package com.belbera.customizechanger.ui.activity.customize.impl;

import customize.CustomizePresenter;

import ui.PresenterActivity;

public class CustomizeActivityView extends PresenterActivity<CustomizePresenter> {

    @Override
    public final int getLayoutId() {
        return 2131558442;
    }
}
