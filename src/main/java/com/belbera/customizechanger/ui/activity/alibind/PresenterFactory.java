/*
 * Supplies, as a no-argument function, a new WxBindPresenter on each call; WxBindActivity hands
 * its single instance to a lazy holder, so one presenter is built per activity.
 */
package com.belbera.customizechanger.ui.activity.alibind;

import aa.WxBindPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PresenterFactory extends Lambda<WxBindPresenter> implements Function0<WxBindPresenter> {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(0);
    }

    @Override // rm.Function0
    public final WxBindPresenter invoke() {
        return new WxBindPresenter();
    }
}
