/*
 * Presents the user's profile page. It reports login state and opens the login, creator-plan web
 * page, about and subscription screens. It also builds the followed-category menu from resources.
 * onFollowed and showContent run network tasks held in final fields and pass results to the view.
 * showFollowers registers a login listener so that the view's following state tracks the login
 * outcome. hideKeyboard fires three change notifications.
 */
package app.mine;

import app.network.ApiClientConfig;
import android.content.Intent;
import android.os.Bundle;

import app.common.AccountManager;

import com.mw.torlevel.bean.PurchaseInfo;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FollowFans;
import com.belbera.customizechanger.manage.ChangeNotifier;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.about.AboutUsActivity;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;


import androidx.core.content.ContextCompat;

import ui.contract.FollowView;
import ui.contract.ProfileView;


import guide.GuideSettings;

import app.ui.mvp.AbstractMvpView;

import data.sticker.StickerRepositoryImpl;

import app.wallpaper.task.FollowFansTask;
import app.wallpaper.task.ListTask;

import app.ui.toast.ToastSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class MinePresenter extends AbstractMvpView<FollowView>
        implements ProfileView {

    public final FollowFansTask followFansRequest = new FollowFansTask();

    public final ListTask categoryRequest = new ListTask(1);

    public MinePresenter() {
        new StickerRepositoryImpl();
    }

    /**
     * Reports whether the account is logged in; onFollowed and the login listener use it as their
     * login check.
     */
    @Override
    public boolean isLoading() {
        return AccountManager.isLoggedIn();
    }

    @Override
    public void showRetry() {
        // Opens login with fromPage set to "Mine" in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "Mine");
        LoginActivity.Navigator.start(mActivity, bundle);
    }

    @Override
    public void refresh() {
        Bundle bundleData = new Bundle();
        // The page address goes through ApiClientConfig.serverUrl before the web activity opens it
        // under the creator-plan title.
        bundleData.putString("url", ApiClientConfig.serverUrl("http://apps.example/wallpaper/h5/author-plan/index.html#/"));
        bundleData.putString("title", mActivity.getString(R.string.creator_plan));
        WebClientActivity.start(mActivity, bundleData);
    }

    @Override
    public void onLoadMore() {
        // Opens the about screen; the null bundle means no launch options.
        ContextCompat.startActivity(mActivity, new Intent(mActivity, AboutUsActivity.class), null);
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void hideKeyboard() {
        // These are the ids that MineWallpaperPresenter.getTypeId maps to public (4100), favorite
        // (4099) and default (4101) wallpapers, and under which its showSetSuccess registers
        // triggers.
        ChangeNotifier.getInstance().notifyListener(4100);
        ChangeNotifier.getInstance().notifyListener(4099);
        ChangeNotifier.getInstance().notifyListener(4101);
    }

    @Override
    public void onFollowed() {
        // When logged out, the view only gets the empty state and no request is made.
        if (!isLoading()) {
            mPresenterView.showFollowEmpty();
            return;
        }
        categoryRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                List<Object> list = (List<Object>) data;
                // Profiles count as present only for a list that is non-null and not empty.
                GuideSettings.Companion.getInstance().setHasSingleProfiles((list == null || list.isEmpty()) ? false : true);
                // showFollowEmpty runs for every reply, and showFollowError follows for any
                // non-null list, even an empty one.
                mPresenterView.showFollowEmpty();
                if (list != null) {
                    mPresenterView.showFollowError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base ToastSubscriber handles the error first, then the view falls back to
                // the empty state.
                super.onError(e);
                mPresenterView.showFollowEmpty();
            }
        });
    }

    @Override
    public String getUserName() {
        // Falls back to the default user-name string when no account info is loaded.
        if (AccountManager.getInstance().getAccountInfo() == null) {
            return mActivity.getResources().getString(R.string.default_username);
        }
        return AccountManager.getInstance().getAccountInfo().getNickname();
    }

    @Override
    public ArrayList getFollowedList() {
        ArrayList arrayList = new ArrayList();
        // The key and name arrays are read in parallel by index, so the name array must be at
        // least as long as the key array.
        String[] stringArray = mActivity.getResources().getStringArray(R.array.followed_array_key);
        String[] stringArray2 = mActivity.getResources().getStringArray(R.array.followed_array_name);
        for (int i = 0; i < stringArray.length; i++) {
            // The live-wallpaper entry is kept only when isCreator() returns 1; every other entry
            // is kept. Each Category keeps its array index as its id. With keys [a, live, b] and a
            // non-creator, the ids are 0 and 2.
            if (!mActivity.getResources().getString(R.string.filled_live_wallpaper).equalsIgnoreCase(stringArray[i]) || MWSharedPrefs.getInstance(mActivity).isCreator() == 1) {
                arrayList.add(new Category(i, stringArray2[i], stringArray[i]));
            }
        }
        return arrayList;
    }

    @Override
    public String getUserId() {
        // Returns the account's head image URL, or an empty string when there is no account info.
        return (AccountManager.getInstance().getAccountInfo() == null) ? "" : AccountManager.getInstance().getAccountInfo().getHeadImgUrl();
    }

    @Override
    public boolean isFollowing() {
        PurchaseInfo unused = SubscriptionChecker.purchaseInfo;
        // Returns SubscriptionChecker's static purchasing flag as it stands.
        return SubscriptionChecker.purchasing;
    }

    @Override
    public void show() {
        Bundle bundle = new Bundle();
        // Opens subscription with from_page set to "mine_page".
        bundle.putString("from_page", "mine_page");
        SubscribeActivity.SubscribeLauncher.start(mActivity, bundle);
    }

    @Override
    public void showFollowers() {
        AccountManager accountManager = AccountManager.getInstance();
        // Keyed by the fragment's class name so the same screen registers only one listener.
        long key = MineFragment.class.getSimpleName().hashCode();
        // onComplete and onSuccess both set the view's following state from the current login;
        // onCancel does nothing.
        AccountManager.AccountListener listener = new AccountManager.AccountListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete() {
                mPresenterView.setFollowing(isLoading());
            }

            @Override
            public void onSuccess() {
                mPresenterView.setFollowing(isLoading());
            }
        };
        // The anonymous listener holds this presenter, so its view stays reachable through
        // AccountManager for as long as the entry remains.
        accountManager.loginListeners.put(key, listener);
    }

    @Override
    public void showContent() {
        // Passes the FollowFans result straight to the view; errors reach only the base
        // subscriber.
        followFansRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                FollowFans fans = (FollowFans) data;
                mPresenterView.showFans(fans);
            }
        });
    }
}
