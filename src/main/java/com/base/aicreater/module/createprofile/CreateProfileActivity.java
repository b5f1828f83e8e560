/*
 * Hosts the face-profile creation screen through CreateProfileActivityView, with a lazily created
 * CreateProfileExtrasReader as its presenter. Activity results are passed on to the fragments held
 * by the support fragment manager, and Launcher starts the screen with optional extras.
 */
package com.base.aicreater.module.createprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.createprofile.CreateProfileExtrasReader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class CreateProfileActivity extends BasePageActivity<CreateProfileActivityView> {
    /** Read by the template page's make click (TemplateMakeAndCartoonReloadClickListener kind 5), which starts this screen with no result asked. */
    public static final int REQUEST_CODE = 0;

    public static final int DEFAULT_FLAG;
    public CreateProfileExtrasReader presenter;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final MvpView getPresenter() {
        // Created on the first call and reused, so every caller gets the same presenter instance.
        if (this.presenter == null) {
            this.presenter = new CreateProfileExtrasReader();
            Unit unit = Unit.INSTANCE;
        }
        CreateProfileExtrasReader presenter = this.presenter;
        Intrinsics.checkNotNull(presenter);
        return presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterable<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Every fragment in the support manager receives the same request code, result code and
        // data, whichever request code it used; child fragments nested inside them are not visited
        // here.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public static final class Launcher {
        /**
         * Copies the bundle into the intent's extras when one is given; a null bundle starts the
         * screen with no extras. No options bundle is passed to startActivity.
         */
        public static void start(Context context, Bundle bundle) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CreateProfileActivity.class);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            androidx.core.content.ContextCompat.startActivity(context, intent, null);
        }
    }
}
