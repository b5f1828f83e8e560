package com.belbera.customizechanger.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.report.impl.ReportActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import presenter.ActivityPresenter;

import reportmvp.ConfirmListener;
import reportmvp.ReportModel;

/**
 * Report screen. Leaving with unsaved input asks for confirmation, and the storage permission
 * result opens the image picker.
 */
public final class ReportActivity extends BaseActivity<ReportActivityView> {

    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, ReportActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter, null);
    }

    /**
     * The model is built through createPresenter, and building it creates the presenter first.
     */
    public final Lazy<ReportPresenter> presenter = LazyKt.lazy(new Function0<ReportPresenter>() {
        @Override
        public ReportPresenter invoke() {
            return new ReportPresenter(ReportActivity.this);
        }
    });
    public final Lazy<ReportModel> model = LazyKt.lazy(new Function0<ReportModel>() {
        @Override
        public ReportModel invoke() {
            return new ReportModel(presenter.getValue());
        }
    });

    /**
     * Back asks for confirmation if a description, a contact or at least one image has been
     * entered. Otherwise the activity closes as usual.
     */
    @Override
    public void onBackPressed() {
        boolean needAlert = false;
        if (!TextUtils.isEmpty(view.getDescribeView().getText())) {
            needAlert = true;
        } else if (!TextUtils.isEmpty(view.getContactView().getText())) {
            needAlert = true;
        } else {
            needAlert = view.presenter.getImages().size() > 0;
        }
        if (needAlert) {
            view.getConfirmDialog().title = view.activity.getString(2131886122);
            view.getConfirmDialog().message = view.activity.getString(2131886197);
            view.getConfirmDialog().listener = new ConfirmListener(view);
            view.getConfirmDialog().show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityPresenter createPresenter() {
        return model.getValue();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        switch (requestCode) {
            // 20481 must match the request code passed in ReportActivityView.clickAddImage. Denial
            // does nothing.
            case 20481:
                view.openImagePicker();
                break;
        }
    }

    @Override
    public void onPermissionsAccepted(int requestCode) {
        switch (requestCode) {
            case 20481:
                view.openImagePicker();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
    }
}
