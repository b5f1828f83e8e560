package com.base.aicreater.module.baby.impl;

import a6.CacheCleaner;

import go.Unit;

import app.reflect2.Lambda;

import ro.InitializerFunction;

/**
 * Stateless, no-argument action shared through instance. Invoking it calls CacheCleaner.clean.
 */
public final class DialogCancelAction extends Lambda implements InitializerFunction {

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
