package com.base.aicreater.module.templatedetail.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block the template page's make click (TemplateMakeAndCartoonReloadClickListener kind 5) launches in the page's scope: the user's
 * single-face profiles are fetched again, so the next click lists one made meanwhile.
 */
public final class TemplateDetailView$a implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TemplateDetailView view;

    public TemplateDetailView$a(TemplateDetailView view, Continuation<?> completion) {
        this.view = view;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        view.presenter.judgeFaceProfiles();
        return Unit.INSTANCE;
    }
}
