/*
 * A singleton no-argument callback that calls CacheCleaner.clean and returns Unit;
 * CreateProfileView uses it as its confirm dialog's left-button action.
 */
package com.base.aicreater.module.createprofile;

import cache.CacheCleaner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThinkLaterAction extends Lambda implements Function0 {
    public static final ThinkLaterAction INSTANCE = new ThinkLaterAction();

    @Override
    public final Object invoke() {
        CacheCleaner.clean();
        return Unit.INSTANCE;
    }

    public ThinkLaterAction() {
        super(0);
    }
}
