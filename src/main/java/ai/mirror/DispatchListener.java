/*
 * Routes several unrelated callbacks through one object. Each callback method casts target to the
 * type it expects, and only bindLayout uses kind to choose between two targets. Load-more on the
 * mirror page starts a page load unless one is already running, while on wallpaper detail it only
 * ends the load-more state. call builds a setCollect request from a task's stored parameters,
 * onFailure runs a stored no-argument function, and attachSmartRefresh reports a category view
 * before asking the author presenter for more data. Each instance needs a target matching the
 * callback it is registered for, or the cast throws ClassCastException.
 */
package ai.mirror;

import ads.AdUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.network.ApiServiceProvider;

import com.base.aicreater.module.airecord.ai.MeMirrorFragmentView;
import com.google.android.gms.tasks.OnFailureListener;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import account.login.GoogleSignInHolder;

import app.frame.MenuAdapter;

import app.misc.AppConfig;

import app.common.NetworkMonitor;

import app.refresh.binding.RefreshLayoutBinder;
import app.refresh.binding.SmartRefreshBinder;

import refresh3.RefreshEvent;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

import app.wallpaper.task.LogoutTask;

// One object serving several callback types; kind selects the target where a callback is shared.
public final class DispatchListener implements RefreshLayoutBinder, MenuAdapter.MenuCallbacks, OnFailureListener, SmartRefreshBinder, Func1 {
    /**
     * Chooses the bindLayout branch: 0 means the mirror view and any other value means the
     * wallpaper detail view; every other method ignores it.
     */
    public final int kind;
    /**
     * Receiver for every callback role. Methods cast it without checking, so its runtime type must
     * match the role in use.
     */
    public final Object target;

    public DispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void bindLayout(RefreshEvent refreshEvent) {
        switch (this.kind) {
            case 0:
                MeMirrorFragmentView meMirrorFragmentView = (MeMirrorFragmentView) this.target;
                Intrinsics.checkNotNullParameter(meMirrorFragmentView, "this$0");
                // isLoading is set before loadPageData starts, so a load-more event that arrives
                // while it is still true does nothing.
                if (!meMirrorFragmentView.isLoading) {
                    meMirrorFragmentView.isLoading = true;
                    meMirrorFragmentView.loadPageData();
                    break;
                }
                break;

            // Any kind other than 0 lands here. finishLoadMore(500, false, false) ends the
            // load-more state after a 500 ms delay, marked unsuccessful and not out of data,
            // without loading anything.
            default:
                ((WallpaperDetailFragmentView) this.target).mRefreshLayout.finishLoadMore(500, false, false);
                break;
        }
    }

    /**
     * target must be a LogoutTask (the favorite request, user/collect). The emitted string is
     * ignored: the request uses the task's image id and operation. A null id throws when unboxed
     * to long.
     */
    @Override
    public final Object call(Object obj) {
        LogoutTask logoutTask = (LogoutTask) this.target;
        String str = (String) obj;
        // A first param that is not a Long throws ClassCastException here.
        long longValue = (Long) logoutTask.getFirstParam();
        String str2 = (String) logoutTask.getSecondParam();
        logoutTask.repository.api.getClass();
        // The setCollect observable is flat-mapped through an AdUtils mapper, so subscribers
        // receive what that mapper emits rather than the raw response.
        return ApiServiceProvider.getApiService().setCollect(longValue, str2).flatMap((Func1) new AdUtils());
    }

    // The merged activity-result role (a template pager's listener, a class the tree does not
    // hold) is not built: nothing in the tree registers this class for a result.

    @Override
    public final void onFailure(Exception exc) {
        Function0 initializerFunction = (Function0) this.target;
        Lazy unsafeLazy = GoogleSignInHolder.googleOptions;
        Intrinsics.checkNotNullParameter(initializerFunction, "$onFail");
        Intrinsics.checkNotNullParameter(exc, "it");
        // The exception is not passed on; any failure simply runs the stored callback with no
        // arguments.
        initializerFunction.invoke();
    }

    @Override
    public final void attachSmartRefresh(SmartRefreshLayout smartRefreshLayout) {
        AuthorFragmentView authorFragmentView = (AuthorFragmentView) this.target;
        authorFragmentView.getClass();
        NetworkMonitor.getInstance();
        FragmentActivity activity = authorFragmentView.requireActivity();
        // Reporting needs both an available network and an existing adapter, but loadMore below
        // runs in every case.
        if (NetworkMonitor.isNetworkAvailable(activity) && authorFragmentView.adapter != null) {
            // With no selected category, the top category's name is reported twice. Otherwise the
            // selected name is reported alongside the top one. Both cases use the top category's
            // id.
            if (authorFragmentView.presenter.getSelectedCategory() == null) {
                String category = authorFragmentView.presenter.getCategory().getCategory();
                String category2 = authorFragmentView.presenter.getCategory().getCategory();
                AppConfig.reportCategoryShow(authorFragmentView.presenter.getCategory().getId(), category, category2);
            } else {
                String category = authorFragmentView.presenter.getSelectedCategory().getCategory();
                String category2 = authorFragmentView.presenter.getCategory().getCategory();
                AppConfig.reportCategoryShow(authorFragmentView.presenter.getCategory().getId(), category, category2);
            }
        }
        authorFragmentView.presenter.loadMore();
    }
}
