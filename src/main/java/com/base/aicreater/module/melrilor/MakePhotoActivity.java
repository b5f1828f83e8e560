/*
 * Hosts the MakePhotoView page. Its MakePhotoPresenter is built on the first getPresenter call,
 * and that same instance is returned afterwards.
 */
package com.base.aicreater.module.melrilor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.melrilor.MakePhotoPresenter;
import app.ui.mvp.MvpView;
import androidx.core.content.ContextCompat;
import app.base.page.BasePageActivity;

public final class MakePhotoActivity extends BasePageActivity<MakePhotoView> {
    public MakePhotoPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new MakePhotoPresenter();
        }
        return this.presenter;
    }

    public static final class Starter {
        /**
         * Does nothing for a null context. Otherwise the bundle is passed under the extra key
         * BUNDLE, and the bundle itself may be null.
         */
        public static void start(Context context, Bundle bundle) {
            if (context != null) {
                Intent intent = new Intent(context, MakePhotoActivity.class);
                intent.putExtra("BUNDLE", bundle);
                ContextCompat.startActivity(context, intent, null);
            }
        }
    }
}
