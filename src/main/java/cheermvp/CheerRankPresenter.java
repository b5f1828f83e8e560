package cheermvp;

import android.os.Bundle;

import app.common.AccountManager;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.CheerRankBean;
import com.belbera.customizechanger.bean.CheerUser;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import presenter.ActivityPresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One cheer rank list: the users who cheered most for a creator (or a wallpaper) this week or in all, from the
 * server a page at a time (100 at most), the signed-in user's own place, and the user's cheer.
 */
public class CheerRankPresenter extends ActivityPresenter<CheerRankView> {

    public static final int PAGE_SIZE = 20;

    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public final int rankType;
    public final long creatorId;
    public final long wallpaperId;
    public int page;

    public CheerRankPresenter(Bundle args) {
        Bundle a = args == null ? new Bundle() : args;
        rankType = "creator".equals(a.getString("type")) ? 1 : a.getInt("rank_type", 0);
        creatorId = a.getLong("creator_id", 0L);
        wallpaperId = a.getLong("wallpaper_id", 0L);
    }

    public long getCreatorId() {
        return creatorId;
    }

    public long getWallpaperId() {
        return wallpaperId;
    }

    /** The signed-in user's name and picture; null when signed out. */
    public UserInfoBean getUserInfo() {
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        if (account == null) {
            return null;
        }
        UserInfoBean info = new UserInfoBean();
        info.setNickname(account.getNickname());
        info.setHeadImgUrl(account.getHeadImgUrl());
        return info;
    }

    /** The first page, in place of what is listed. */
    public void loadRankList() {
        call(rank(1), bean -> {
            if (bean == null) {
                view.setLoadState(4);
                return;
            }
            page = 1;
            view.setAdapterData(users(bean));
        }, e -> view.setLoadState(4));
    }

    /** The next page, added below. */
    public void loadMore() {
        call(rank(page + 1), bean -> {
            if (bean != null) {
                page++;
            }
            view.appendUsers(bean == null ? new ArrayList<>() : users(bean));
        }, e -> view.appendUsers(new ArrayList<>()));
    }

    public void loadMineRank() {
        call(rank(1), bean -> view.showMyRank(bean == null ? null : bean.getMine()), e -> { });
    }

    /** The signed-in user cheers once; the list and the user's place are asked again. */
    public void cheer() {
        call(ApiServiceProvider.getApiService().cheer(creatorId, wallpaperId), done -> {
            view.reload();
            loadRankList();
            loadMineRank();
        }, e -> view.setLoadState(4));
    }

    public void release() {
        subscriptions.clear();
    }

    Observable<ResultData<CheerRankBean>> rank(int page) {
        return ApiServiceProvider.getApiService().getCheerRank(rankType, creatorId, wallpaperId, page, PAGE_SIZE);
    }

    static List<CheerUser> users(CheerRankBean bean) {
        return bean.getList() == null ? new ArrayList<>() : new ArrayList<>(bean.getList());
    }

    /** One request: its result on the main thread (null when the server refused it), or its failure. */
    <T> void call(Observable<ResultData<T>> request, Action1<T> onResult, Action1<Throwable> onError) {
        subscriptions.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> onResult.call(r != null && r.getRet() == 200 ? r.getResult() : null), onError));
    }
}
