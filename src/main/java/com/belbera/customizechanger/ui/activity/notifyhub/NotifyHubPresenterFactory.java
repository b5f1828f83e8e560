/*
 * Creates a new NotifyHubPresenter per invoke call; NotifyHubActivity passes INSTANCE to
 * LazyKt.lazy, so each activity gets one presenter.
 */
package com.belbera.customizechanger.ui.activity.notifyhub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import notifypresenter.NotifyHubPresenter;

public final class NotifyHubPresenterFactory extends Lambda implements Function0 {
    public static final NotifyHubPresenterFactory INSTANCE = new NotifyHubPresenterFactory();

    public NotifyHubPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new NotifyHubPresenter();
    }
}
