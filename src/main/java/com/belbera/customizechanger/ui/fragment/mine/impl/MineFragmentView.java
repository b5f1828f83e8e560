/*
 * Drives the mine screen: it binds its views with ButterKnife, sizes the header and toolbar around
 * the status bar and builds the toolbar menu in onViewCreated. It then redraws name, avatar,
 * counters and the lists pager from the presenter in refreshUserInfo. The loggedIn flag, seeded
 * from presenter.isLoading(), decides which branch refreshUserInfo draws and where menuItem sits
 * in the overflow menu. setFollowing changes the flag and redraws only when the value really
 * changes. The view registers with EventBus and ItemRegistry when its views are created, and
 * unbind drops both registrations.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.AdTimeoutAndMenuDialogRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.FrameScaleAndContactUsRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.exoplayer2.a.LogoutPromptAndDownloadFailureRunnable;
import com.base.aicreater.module.airecord.AICreateRecordActivity;
import com.base.aicreater.module.facerecordmanager.TelbeLioManageActivity;
import com.base.aicreater.utils.AiEventEmptyMsg;
import com.belbera.customizechanger.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FollowFans;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.follow.MyFollowActivity;
import com.belbera.customizechanger.ui.activity.help.HelpFeedbackActivity;
import com.belbera.customizechanger.ui.activity.mine.wallpaper.MineWallpaperActivity;
import com.belbera.customizechanger.ui.activity.setting.SettingActivity;
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import analytics.AnalyticsLogger;

import com.bumptech.glide.Glide;

import ui.PresenterFragment;
import ui.contract.FollowView;
import ui.contract.ProfileView;

import app.mine.MineAppBarListener;
import app.mine.MineListsAdapter;
import app.dispatch.SwitchRunnable;
import app.common.DeviceUtils;
import app.common.ItemRegistry;
import app.common.ToastUtil;
import app.report.EventReporter;
import dialogs.ConfirmDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragmentView extends PresenterFragment<ProfileView> implements FollowView, ItemRegistry.ItemsListener {

    @BindView(2131362881)
    public View mStatubar;

    @BindView(2131363145)
    public LinearLayout mUserInfo;

    @BindView(2131363144)
    public CircleImageView mUserAvatar;

    @BindView(2131363146)
    public TextView mUserName;

    @BindView(2131361969)
    public AppBarLayout mAppBarLayout;

    @BindView(2131362641)
    public LinearLayout mLlUserFans;

    @BindView(2131363147)
    public LinearLayout mUserVipEntrance;

    @BindView(2131362580)
    public View mPremiumIcon;

    @BindView(2131362640)
    public TextView mTvVipInfo;

    @BindView(2131362581)
    public Toolbar mMineToobar;

    @BindView(butterknife.R.id.title)
    public TextView mTitle;

    @BindView(2131362551)
    public TextView mFocusNumber;

    @BindView(2131362550)
    public TextView mFansNumber;

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(2131363174)
    public ViewPager2 mViewPager;

    @BindView(2131361992)
    public ConstraintLayout mApplyCreator;

    @BindView(2131362166)
    public ImageView mCreatorTag;

    /**
     * Overflow entry built in onViewCreated. It is added there only while presenter.isLoading() is
     * true, and refreshUserInfo removes it and puts it back at index 1.
     */
    public MWToolbar.MenuItem menuItem;
    public ConfirmDialog loadingDialog;
    /**
     * The state refreshUserInfo last drew. setFollowing compares incoming values against it, so
     * repeated calls with the same value skip the redraw.
     */
    public boolean loggedIn = false;
    /**
     * Replaced by presenter.getFollowedList() in showLists. The pager adapter and tab titles index
     * into it, and onItemsChanged searches it by name.
     */
    public ArrayList categories = new ArrayList<>();
    public CancelAccountDialog cancelAccountDialog;
    /**
     * pendingCreatorApplication records a creator-entry click made while isLoading() was false, so
     * the next logged-in refreshUserInfo calls presenter.refresh() once and clears it. faceSwapped
     * is set only by onSwapFaceState.
     */
    public boolean pendingCreatorApplication = false, faceSwapped = false;

    @Override
    public final int getLayoutId() {
        return 2131558585;
    }

    @Override
    public final void onViewCreated() {
        // This registration is undone in unbind. EventBus requires at least one @Subscribe method,
        // and onSwapFaceState provides it.
        EventBus.getDefault().register(this);
        ItemRegistry registry = ItemRegistry.getInstance();
        // The contains check stops the registry from holding this view twice if onViewCreated runs
        // again.
        if (!registry.items.contains(this)) {
            registry.items.add(this);
        }
        // The flag starts from presenter.isLoading(), the same check that decides below whether
        // menuItem goes into the menu.
        loggedIn = presenter.isLoading();
        int statusBarHeight = DeviceUtils.getStatusBarHeight(getActivityOrNull());
        // If DeviceUtils reports a height of zero, a dimension resource is used instead, so the
        // spacer and the paddings below still get a height.
        if (statusBarHeight == 0) {
            statusBarHeight = (int) fragment.requireContext().getResources().getDimension(2131165951);
        }
        mStatubar.getLayoutParams().height = statusBarHeight;
        // Header content starts below the status bar plus 49dp as converted by DeviceUtils.dpToPx.
        // For example, a 24px status bar and a 98px conversion give a top padding of 122px.
        mUserInfo.setPadding(0, statusBarHeight + DeviceUtils.dpToPx(fragment.requireContext(), 49f), 0, 0);
        ViewGroup.LayoutParams params = mMineToobar.getLayoutParams();
        // The toolbar height is the status bar plus 40dp, so its own row sits under the status
        // bar.
        params.height = statusBarHeight + DeviceUtils.dpToPx(fragment.requireContext(), 40);
        mMineToobar.setLayoutParams(params);
        ArrayList<MWToolbar.MenuItem> menuItems = new ArrayList<>();
        // Menu order is this entry, then menuItem when loaded, then two more. refreshUserInfo
        // later reinserts menuItem at index 1, directly after this first entry.
        MWToolbar.MenuItem item = new MWToolbar.MenuItem(-1, -1, 2131886442, new SwitchRunnable(this, 12), false);
        menuItems.add(item);
        menuItem = new MWToolbar.MenuItem(2131362386, -1, 2131886390, new LogoutPromptAndDownloadFailureRunnable(this, 11), false);
        if (presenter.isLoading()) {
            menuItems.add(menuItem);
        }
        menuItems.add(new MWToolbar.MenuItem(-1, -1, 2131886225, new AdTimeoutAndMenuDialogRunnable(this, 12), false));
        menuItems.add(new MWToolbar.MenuItem(-1, -1, 2131886280, new FrameScaleAndContactUsRunnable(this, 15), false));
        mToolbar.setMenu(menuItems);
        // The menu stays hidden while the VIP text shader is applied and is shown again right
        // after.
        this.mToolbar.setMenuVisible(false);
        if (mTvVipInfo != null) {
            Paint tp = mTvVipInfo.getPaint();
            float textSize = tp.getTextSize();
            // The gradient width is estimated as character count times text size. For example, 10
            // characters at 30px give a 300px span, and CLAMP keeps the end color past that span.
            float width = mTvVipInfo.getText().length() * textSize;
            tp.setShader(new LinearGradient(0, 0, width, 0, Color.parseColor("#FFFFE5C3"), Color.parseColor("#FFFCC781"), Shader.TileMode.CLAMP));
            mTvVipInfo.invalidate();
        }
        this.mToolbar.setMenuVisible(true);
        this.mToolbar.setBackgroundColor(Color.TRANSPARENT);
        // MineAppBarListener receives this view so it can react as the app bar offset changes.
        mAppBarLayout.addOnOffsetChangedListener(new MineAppBarListener(this));
        presenter.getFollowedList();
        presenter.showFollowers();
        // refreshUserInfo runs last because it relies on loggedIn, menuItem and the toolbar set up
        // above.
        refreshUserInfo();
    }

    @Override
    public final void onItemsChanged() {
        if (getActivityOrNull().isDestroyed() || getActivityOrNull().isFinishing() ||
                mViewPager == null) {
            return;
        }
        // Every match calls setCurrentItem, so if several categories share the name, the last one
        // stays selected. Null entries are skipped.
        for (int i = 0; i < categories.size(); i++) {
            String category = getActivityOrNull().getResources().getString(2131886559);
            Category c = ((Category) categories.get(i));
            if (c != null && c.getName().equals(category)) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public final void unbind() {
        ItemRegistry registry = ItemRegistry.getInstance();
        if (registry.items.contains(this)) {
            registry.items.remove(this);
        }
        super.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void setFollowLoading(boolean isFollowed) {
        mUserVipEntrance.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setFollowing(boolean isFollowed) {
        if (mUserName == null) {
            return;
        }
        // The premium icon shows only when the flag is true and presenter.isFollowing() also
        // holds.
        if (isFollowed) {
            mPremiumIcon.setVisibility(presenter.isFollowing() ? View.VISIBLE : View.GONE);
        } else {
            mPremiumIcon.setVisibility(View.GONE);
        }
        // menuSet is set before the early return, so it is set even when the state is unchanged.
        mToolbar.menuSet = true;
        // Equal values mean the screen already matches, so neither the menu nor the header is
        // touched.
        if (isFollowed == loggedIn) {
            return;
        }
        // The item is removed only when the state changes; refreshUserInfo adds it back when
        // signed in.
        mToolbar.overflowMenu.remove(menuItem);
        loggedIn = isFollowed;
        refreshUserInfo();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void showFollowError() {

    }

    @Override
    public final void showFollowEmpty() {

    }

    /**
     * Redraws the header for the current loggedIn value. Afterwards, in both cases, it requests
     * the followed list, calls onFollowed and rebuilds the pager through showLists.
     */
    public final void refreshUserInfo() {
        if (loggedIn) {
            mUserName.setText(presenter.getUserName());
            mPremiumIcon.setVisibility(presenter.isFollowing() ? View.VISIBLE : View.GONE);
            mTitle.setText(presenter.getUserName());
            Glide.with(getActivityOrNull()).load(presenter.getUserId())
                    .error(2131231577).into(mUserAvatar);
            // Removing before add(1, …) leaves one copy of menuItem at index 1, whether or not it
            // was already in the menu.
            mToolbar.menuSet = true;
            mToolbar.overflowMenu.remove(menuItem);
            mToolbar.overflowMenu.add(1, menuItem);
            mLlUserFans.setVisibility(View.VISIBLE);
            presenter.clearCache();
            mCreatorTag.setVisibility(View.GONE);
            mApplyCreator.setVisibility(View.VISIBLE);
            AnalyticsLogger.logEvent(null, "creator_application_entry_show");
            // A creator click made while not loaded is replayed here once and then cleared.
            if (pendingCreatorApplication) {
                pendingCreatorApplication = false;
                presenter.refresh();
            }
            presenter.showContent();
        } else {
            mCreatorTag.setVisibility(View.GONE);
            mApplyCreator.setVisibility(View.VISIBLE);
            MWSharedPrefs.getInstance(getActivityOrNull()).putInt2(0, "is_creator");
            mUserName.setText(2131886467);
            mTitle.setText(2131886467);
            mPremiumIcon.setVisibility(View.GONE);
            mUserAvatar.setImageResource(2131231577);
            mFocusNumber.setText("0");
            mFansNumber.setText("0");
            AnalyticsLogger.logEvent(null, "creator_application_entry_show");
        }
        mApplyCreator.setVisibility(View.GONE);
        // This runs for both branches, after the header is drawn.
        presenter.getFollowedList();
        presenter.onFollowed();
        showLists();
    }

    public TabLayoutMediator listsTabs;

    /** The lists pager: a page for each of the account's lists (getFollowedList), its tab named by it. */
    public final void showLists() {
        // The pager and its tabs are rebuilt on every call. The previous mediator is detached
        // first so that two mediators never drive the same TabLayout.
        categories = presenter.getFollowedList();
        mViewPager.setAdapter(new MineListsAdapter(fragment, categories));
        if (listsTabs != null) {
            listsTabs.detach();
        }
        // The TabLayout is looked up in the pager's parent, so it has to be a child of that same
        // parent in the layout.
        TabLayout tabs = ((View) mViewPager.getParent()).findViewById(R.id.mine_tab_layout);
        // The title lambda reads the categories field when each tab is built, so titles follow the
        // list stored just above.
        listsTabs = new TabLayoutMediator(tabs, mViewPager, (tab, i) -> tab.setText(((Category) categories.get(i)).getName()));
        listsTabs.attach();
    }

    /** The other version's name for laying the account's lists out again (the tablet view does it on a column change). */
    public void setupPortfolio() {
        showLists();
    }

    /** The window's column count changed (the other version's tablet view lays the lists out again then). */
    public void onSpanChanged(theme.ThemeManager themeManager) {
    }

    /** The theme-mode icon for the window (W's page shows none; the other version's tablet view picks it by mode). */
    public int getIconRes() {
        return R.drawable.mw_ic_theme_mode_light;
    }

    @OnClick({2131363145, 2131362643, 2131362642, 2131361992, 2131363039, 2131363052, 2131363050, 2131363051, 2131362626, 2131362625, 2131362638})
    public void click(View view) {
        switch (view.getId()) {
            case 2131361992:
                AnalyticsLogger.logEvent(null, "creator_application_entry_click");
                // When not loaded, the click is kept in pendingCreatorApplication and showRetry()
                // runs; refreshUserInfo completes it later.
                if (presenter.isLoading()) {
                    presenter.refresh();
                } else {
                    pendingCreatorApplication = true;
                    presenter.showRetry();
                }
                break;
            case 2131362625: {
                EventReporter.reportEventBundle(MWApplication.instance, "feedback_click", null);
                FragmentActivity activity = getActivityOrNull();
                Intent intent = new Intent(activity, HelpFeedbackActivity.class);
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 2131362626: {
                EventReporter.reportEventBundle(MWApplication.instance, "myPage_setuo_click", null);
                FragmentActivity activity = getActivityOrNull();
                Fragment hostFragment = fragment;
                Intent intent = new Intent(activity, SettingActivity.class);
                // With a host fragment, settings is started for a result with request code 65552
                // so the fragment receives the result. Otherwise the activity starts it plainly.
                if (hostFragment != null) {
                    hostFragment.startActivityForResult(intent, 65552, null);
                    break;
                }
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 2131362638:
                presenter.show();
                break;
            case 2131362642:
                ToastUtil.show(2131886483);
                break;
            case 2131362643: {
                if (!presenter.isLoading()) {
                    presenter.showRetry();
                    break;
                }
                FragmentActivity activity = getActivityOrNull();
                Intent intent = new Intent(activity, MyFollowActivity.class);
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 2131363039: {
                if (!presenter.isLoading()) {
                    presenter.showRetry();
                    break;
                }
                FragmentActivity activity = getActivityOrNull();
                if (activity != null) {
                    Intent intent = new Intent(activity, TelbeLioManageActivity.class);
                    ContextCompat.startActivity(activity, intent, null);
                }
                break;
            }
            // Both ids open MineWallpaperActivity and differ only in the string put under
            // extra_category.
            case 2131363050:
            case 2131363051: {
                Bundle bundle = new Bundle();
                Context context;
                int labelRes;
                if (view.getId() == 2131363051) {
                    context = getActivityOrNull();
                    labelRes = 2131886291;
                } else {
                    context = getActivityOrNull();
                    labelRes = 2131886357;
                }
                bundle.putString("extra_category", context.getString(labelRes));
                FragmentActivity activity = getActivityOrNull();
                Intent intent = new Intent(activity, MineWallpaperActivity.class);
                intent.putExtras(bundle);
                ContextCompat.startActivity(activity, intent, null);
                break;
            }
            case 2131363052: {
                FragmentActivity activity = getActivityOrNull();
                if (activity != null) {
                    Intent intent = new Intent(activity, AICreateRecordActivity.class);
                    ContextCompat.startActivity(activity, intent, null);
                }
                break;
            }
            // Only when isLoading() is false does this report login_click and call showRetry();
            // otherwise the tap does nothing.
            case 2131363145:
                if (!presenter.isLoading()) {
                    // bundleOf builds a Bundle holding source=Mine for the event.
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "Mine"));
                    EventReporter.reportEventBundle(MWApplication.instance, "login_click", bundle);
                    presenter.showRetry();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public final void showFans(FollowFans userResponse) {
        // Skips results that arrive before the counters are bound.
        if (mFocusNumber == null) {
            return;
        }
        // A null or empty count is shown as 0.
        mFocusNumber.setText(TextUtils.isEmpty(userResponse.mFollowCount) ? "0" : userResponse.mFollowCount);
        mFansNumber.setText(TextUtils.isEmpty(userResponse.mFansCount) ? "0" : userResponse.mFansCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwapFaceState(AiEventEmptyMsg msg) {
        if (msg.code == 10) {
            faceSwapped = true;
        }
    }
}
