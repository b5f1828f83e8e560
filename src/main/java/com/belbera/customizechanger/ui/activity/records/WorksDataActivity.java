/*
 * Opens the works data page for one WorkAnalysisBean.DataBean. Launcher.start packs the bean as a
 * Parcelable under the extra key "image_info" and starts this activity. createPresenter reads it
 * back from the launching intent into a new WorksDataPresenter, so the two methods must keep using
 * the same key.
 */
package com.belbera.customizechanger.ui.activity.records;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.bean.WorkAnalysisBean;
import com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView;

import records.WorksDataPresenter;

import presenter.ActivityPresenter;

public final class WorksDataActivity extends BaseActivity<WorksDataActivityView> {

    public static final class Launcher {
        /**
         * Both arguments are checked for null first, so a missing context or bean throws before
         * any intent is built.
         */
        public static final void start(Context context, WorkAnalysisBean.DataBean bean) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intent intent = new Intent(context, WorksDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("image_info", bean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        WorksDataPresenter presenter = new WorksDataPresenter();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        presenter.dataBean = (WorkAnalysisBean.DataBean) intent.getParcelableExtra("image_info");
        return presenter;
    }
}
