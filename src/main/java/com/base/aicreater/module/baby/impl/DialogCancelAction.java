/*
 * No-argument callback, shared through one static instance, that clears the cache through
 * CacheCleaner and returns Unit; the settings dialog uses it as its right-button action.
 */
package com.base.aicreater.module.baby.impl;

import cache.CacheCleaner;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DialogCancelAction extends Lambda implements Function0 {

    public static final DialogCancelAction instance = new DialogCancelAction();

    public DialogCancelAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CacheCleaner.clean();
        return Unit.INSTANCE;
    }
}
