/*
 * Activity whose view type is AliBindActivityView and whose presenter is a WxBindPresenter built
 * lazily by PresenterFactory. Callers open it through Companion.start, which passes the account
 * string in the intent.
 */
package com.belbera.customizechanger.ui.activity.alibind;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import aa.WxBindPresenter;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.alibind.impl.AliBindActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import presenter.ActivityPresenter;

public final class WxBindActivity extends BaseActivity<AliBindActivityView> {

    public static final Companion Companion = new Companion(null);
    /**
     * Built on first read, so every createPresenter call on this activity returns the same
     * instance.
     */
    public final Lazy presenter = LazyKt.lazy(PresenterFactory.INSTANCE);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void start(Context context, String aliAcc) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(aliAcc, "aliAcc");
            Intent intent = new Intent(context, WxBindActivity.class);
            // Stored under the key "account"; whatever reads the intent must use the same key.
            intent.putExtra("account", aliAcc);
            context.startActivity(intent, null);
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        return (WxBindPresenter) presenter.getValue();
    }

}
