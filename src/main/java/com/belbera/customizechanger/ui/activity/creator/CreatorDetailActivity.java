/*
 * Opens a creator's detail page and checks again whether the user follows that creator when the
 * login state has changed since the page was left. getPresenter creates the presenter only once,
 * but it reloads the creator from the launching intent on every call. onDetach records the login
 * state and onResume compares the current state against it. On a change, onResume replaces any
 * pending follow-check request with a new one.
 */
package com.belbera.customizechanger.ui.activity.creator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseMvpActivityPresenterHost;
import app.ui.mvp.MvpView;
import app.wallpaper.task.MapRequestTask;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;
import creator.CreatorPresenter;
import creator.FollowCheckCallback;
import app.request.ApiRequest;
import app.common.AccountManager;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

public class CreatorDetailActivity extends BaseMvpActivityPresenterHost<CreatorDetailView> {
    public CreatorPresenter presenter;
    public boolean loggedIn = false;

    /**
     * Every extra in bundle is copied onto the intent, so the caller's bundle must hold what
     * loadCreatorFromIntent reads later.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CreatorDetailActivity.class);
        intent.putExtras(bundle);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public final MvpView getPresenter() {
        // One presenter is kept across calls, but loadCreatorFromIntent still runs on each call.
        presenter = presenter == null ? new CreatorPresenter() : presenter;
        presenter.loadCreatorFromIntent(getIntent());
        return presenter;
    }

    @Override
    public final void onDetach() {
        loggedIn = AccountManager.isLoggedIn();
    }

    @Override
    public final void onResume() {
        if (AccountManager.isLoggedIn() != loggedIn) {
            CreatorPresenter presenter = this.presenter;
            if (presenter != null) {
                AuthorBean creator = presenter.creator;
                // An id of 0 counts as no creator, so no check is sent.
                if (creator != null && creator.getCreatorId() != 0) {
                    ApiRequest followRequest = presenter.subscription;
                    // A check that is still pending is cancelled and dropped before its
                    // replacement is stored in the same field.
                    if (followRequest != null) {
                        followRequest.cancel();
                        presenter.subscription = null;
                    }
                    presenter.subscription = new MapRequestTask(0);
                    HashMap<String, String> params = new HashMap<>();
                    // The id is sent as decimal text, so 123 becomes "123".
                    params.put("creatorIds", "" + presenter.creator.getCreatorId());
                    ApiRequest request = presenter.subscription;
                    request.setParams(params);
                    request.execute(new FollowCheckCallback(presenter));
                }
            }
        }
        super.onResume();
    }
}
