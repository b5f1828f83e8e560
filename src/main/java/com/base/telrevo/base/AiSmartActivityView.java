/*
 * Abstract activity base that builds its content from a view binding instead of a layout id:
 * inflateContent asks the subclass's inflateBinding for a binding and sets its root, or null when
 * none is returned, as the activity's content view.
 */
package com.base.telrevo.base;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import app.ui.mvp.MvpView;
import ui.PresenterActivity;

/**
 * Ai相关的Activity基类
 *
 * @param <P> {@link MvpView}
 */
public abstract class AiSmartActivityView<P extends MvpView> extends PresenterActivity<P> {
    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    public final boolean usesCustomContent() {
        return true;
    }

    @Override
    public final void inflateContent(LayoutInflater inflater, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(inflater, "inflater");
        ViewBinding binding = inflateBinding(inflater);
        activity.setContentView(binding != null ? binding.getRoot() : null);
    }

    public abstract ViewBinding inflateBinding(LayoutInflater inflater);
}
