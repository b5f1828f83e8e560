/*
 * Holds state for the user-info completion flow: two flags fixed at construction, a follow count
 * filled in later, and two LiveData holders. One holds user info; the other holds a map of
 * preference items keyed by integer. Construction at once starts a FollowFansTask whose result
 * sets focusCount. The count stays -1 until that result arrives, or if the result has no count.
 * The LiveData setters use setValue, so they must be called on the main thread.
 */
package com.belbera.customizechanger.ui.activity.perfect.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belbera.customizechanger.bean.FollowFans;
import com.belbera.customizechanger.bean.PreferenceDataChildBean;

import java.util.Map;

import app.wallpaper.task.FollowFansTask;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.toast.ToastSubscriber;

@Keep
public final class PerfectInfoViewModel extends ViewModel {
    private final boolean isNewUser;
    private final boolean mIsFromSource;
    private final FollowFansTask mCase;
    //完善信息关注的人数
    private int focusCount = -1;

    private final MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();

    private final MutableLiveData<Map<Integer, PreferenceDataChildBean>> mPrefectPageLiveData = new MutableLiveData<>();

    public PerfectInfoViewModel(boolean isNewUser,boolean fromSource) {
        this.isNewUser = isNewUser;
        this.mIsFromSource = fromSource;
        //初始化关注或粉丝数据
        mCase = new FollowFansTask();
        mCase.execute(new ToastSubscriber<FollowFans>() {
            @Override
            public void onNext(FollowFans followFans) {
                // For example, a follow count of "12" gives 12, and a null result or null count
                // gives -1. A non-numeric string makes parseInt throw.
                setFocusCount(followFans != null && followFans.mFollowCount != null
                        ? Integer.parseInt(followFans.mFollowCount) : -1);
            }
        });
    }

    // 带默认参数的构造，mask 第 2 位表示 fromSource 取默认值
    public PerfectInfoViewModel(boolean isNewUser, boolean fromSource, int mask, DefaultConstructorMarker marker) {
        // Uses the same mask rule as PerfectInfoFactory: bit 2 forces fromSource to false.
        this(isNewUser, (mask & 2) != 0 ? false : fromSource);
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean getMIsFromSource() {
        return mIsFromSource;
    }

    public int getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(int focusCount) {
        this.focusCount = focusCount;
    }

    public MutableLiveData<UserInfo> getMUserInfoLiveData() {
        return mUserInfoLiveData;
    }

    public MutableLiveData<Map<Integer, PreferenceDataChildBean>> getMPrefectPageLiveData() {
        return mPrefectPageLiveData;
    }

    /**
     * Returns null until changeUserInfo has stored a value; getPrefectPageData likewise returns
     * null until setPerfectData is called.
     */
    public UserInfo getData() {
        return mUserInfoLiveData.getValue();
    }

    public Map<Integer, PreferenceDataChildBean> getPrefectPageData() {
        return mPrefectPageLiveData.getValue();
    }

    public void changeUserInfo(UserInfo info) {
        // A null argument throws before the LiveData changes; otherwise observers receive the new
        // value.
        Intrinsics.checkNotNullParameter(info,"userInfo");
        mUserInfoLiveData.setValue(info);
    }

    public void setPerfectData (Map<Integer, PreferenceDataChildBean> map) {
        Intrinsics.checkNotNullParameter(map,"value");
        mPrefectPageLiveData.setValue(map);
    }
}
