/*
 * Hosts the subscription screen and creates its SubscribePresenter on first request. When onDetach
 * runs, it switches the window to immersive mode and takes the optional "from_page" intent extra
 * as the presenter's source. It then reports a "memberpage_show" event carrying that source. The
 * nested launcher starts this activity with the caller's bundle as intent extras.
 */
package com.belbera.customizechanger.ui.activity.subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.common.WindowUtils;
import androidx.core.content.ContextCompat;
import app.permission.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;
import app.report.EventReporter;
import app.subscribe.SubscribePresenter;
import app.ui.mvp.MvpView;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

public final class SubscribeActivity extends PermissionActivity<SubscribeActivityView> {

    public static final int defaultFlags = 0;

    public SubscribePresenter presenter;

    @Override
    public final MvpView getPresenter() {
        // Creates the presenter once and reuses it on later calls, so onDetach and other callers
        // share one instance.
        if (this.presenter == null) {
            this.presenter = new SubscribePresenter();
        }
        return this.presenter;
    }

    @Override
    public final void onDetach() {
        WindowUtils.setImmersive(this);

        SubscribePresenter presenter = this.presenter;
        // Throws if getPresenter has not run yet, because the presenter is only created there.
        Intrinsics.checkNotNull(presenter);
        String stringExtra = presenter.mActivity.getIntent().getStringExtra("from_page");
        // When the extra is absent, the presenter keeps whatever source it already held.
        if (stringExtra != null) {
            presenter.source = stringExtra;
        }
        Bundle bundle = BundleKt.bundleOf(new Pair<>("source", presenter.source));
        EventReporter.reportEventBundle(MWApplication.instance, "memberpage_show", bundle);
    }

    public static final class SubscribeLauncher {
        public static void start(Context context, Bundle bundle) {
            Intent intent = new Intent(context, SubscribeActivity.class);
            intent.putExtras(bundle);
            // The context is null-checked only after the Intent has been built with it.
            Intrinsics.checkNotNull(context);
            ContextCompat.startActivity(context, intent, null);
        }
    }
}
