/*
 * Creates a new SettingPresenter each time it is invoked. SettingActivity passes the shared
 * INSTANCE to LazyKt.lazy, so within one activity it runs only once.
 */
package com.belbera.customizechanger.ui.activity.setting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import settings.SettingPresenter;

public final class SettingPresenterFactory extends Lambda implements Function0 {
    public static final SettingPresenterFactory INSTANCE = new SettingPresenterFactory();

    public SettingPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingPresenter();
    }
}
