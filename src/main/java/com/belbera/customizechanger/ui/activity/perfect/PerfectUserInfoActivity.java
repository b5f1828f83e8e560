/*
 * Opens a user-info screen and, on creation, gets a PerfectInfoViewModel from the activity's
 * ViewModelStore. The lookup key is the class's canonical name, and when no instance is stored one
 * is built through PerfectInfoFactory from two boolean intent extras. The static start path reads
 * the stored new-user flag into the intent, then asks UserManager to clear it before launching.
 * Custom transition animations are applied on entry and exit, and the presenter is created once
 * and cached.
 */
package com.belbera.customizechanger.ui.activity.perfect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.perfect.impl.PerfectUserInfoView;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoFactory;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.PerfectInfoViewModel;

import user.UserManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import userinfo.PerfectUserInfoPresenter;

import presenter.ActivityPresenter;

public final class PerfectUserInfoActivity extends BaseActivity<PerfectUserInfoView> {

    public static final Companion Companion = new Companion(null);
    public static boolean isActivityLaunched = false;

    public PerfectUserInfoPresenter presenter;

    public static void start(Context context) {
        // A null context throws here, before the new-user flag is read or cleared.
        Intrinsics.checkNotNullParameter(context, "context");
        PerfectUserInfoActivity.Companion.launch$default(Companion, context, null, 2);

    }

    @Override
    public void finish() {
        // The exit transition is requested right after super.finish, which is when Android applies
        // it to the closing screen; the launched flag is also reset.
        super.finish();
        isActivityLaunched = false;
        overridePendingTransition(2130772011, 2130772012);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(2130772017, 2130772018);
        super.onCreate(savedInstanceState);
        // Both extras default to false when absent. The start path sets only extra_name, so
        // extra_from_source is false there.
        boolean newUser = getIntent().getBooleanExtra("extra_name",false);
        boolean fromSource = getIntent().getBooleanExtra("extra_from_source",false);
        // 从 ViewModelStore 中按类名取出已有的 ViewModel，没有则通过工厂创建并保存
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = new PerfectInfoFactory(newUser, fromSource);
        String canonicalName = PerfectInfoViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PerfectInfoViewModel> modelClass = PerfectInfoViewModel.class;
        // This key has the same form as the default key used by ViewModelProvider.get, so an
        // instance kept across configuration changes is found again.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel instance = viewModelStore.get(key);
        // A stored instance is reused as it is, so the factory and the current intent extras only
        // matter when none exists. PerfectInfoFactory is not an OnRequeryFactory, so the inner
        // check does nothing for it.
        if (modelClass.isInstance(instance)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(instance);
            }
        } else {
            instance = factory.create(PerfectInfoViewModel.class);
            viewModelStore.put(key, instance);
        }
        Intrinsics.checkNotNullExpressionValue(instance, "ViewModelProvider(\n     \u2026nfoViewModel::class.java)");
        PerfectInfoViewModel viewModel = (PerfectInfoViewModel) instance;
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The presenter is created on the first call; later calls return the same instance.
        return presenter != null ? presenter : (presenter = new PerfectUserInfoPresenter());
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static void launch$default(Companion companion, Context context, Function1 function1, int mask) {
            // The function and int arguments are ignored. The new-user mark is cleared after
            // is_new_user is read into the intent.
            Intent intent = new Intent(context, PerfectUserInfoActivity.class);
            intent.putExtra("extra_name", UserManager.getInstance().preferences.getBoolean("is_new_user", false));
            UserManager.getInstance().setNewUser(false);
            context.startActivity(intent);
        }
    }
}
