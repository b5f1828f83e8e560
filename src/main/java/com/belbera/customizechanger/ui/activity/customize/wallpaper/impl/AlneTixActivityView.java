/*
 * Drives the auto wallpaper screen: it restores switch and custom-image state from WallpaperPrefs,
 * routes the bound clicks through click, and repaints the shared widgets for either the desktop or
 * the lock screen mode. One set of widgets serves both modes; setDesktopMode and refreshCustomIcon
 * redraw them from the per-mode fields, chosen by desktopSelected. initViews asks the presenter
 * for categories last, and adapter only exists once showCategories has run, so the mode switch and
 * custom check need that answer first. Interval picks are saved through WallpaperConfig and, while
 * LiveWallpaperService runs, its switcher is rescheduled.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.MyWallpaperActivity;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperHintDialog;

import analytics.EventTracker;

import base.PrefsUtil;

import categories.CategoryAdapter;

import checker.WallpaperChecker;

import prefs.WallpaperPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mvpview.BaseMvpView;

import util.ToastUtil;

import wallpapertools.IntervalDialog;

public class AlneTixActivityView extends BaseMvpView<contract.IAlneTixPresenter> implements
        contract.IAlneTixView {

    @BindView(R.id.title)
    public ViewGroup vpTitle;
    @BindView(R.id.ivDesktopShow)
    public ImageView ivDesktopShow;
    @BindView(R.id.tvDesktop)
    public TextView tvDesktop;
    @BindView(R.id.ivLockShow)
    public ImageView ivLockScreen;
    @BindView(R.id.tvLockShow)
    public TextView tvLockScreen;
    @BindView(R.id.tvChange)
    public TextView tvChange;
    @BindView(R.id.clChangeTime)
    public ConstraintLayout clChangeTime;
    @BindView(R.id.tvTimeShow)
    public TextView tvTimeShow;
    @BindView(R.id.timeLine)
    public View timeLine;
    @BindView(R.id.tvCustomTitle)
    public TextView tvCustomTitle;
    @BindView(R.id.customIcon)
    public ImageView customIcon;
    @BindView(R.id.tvAddPic)
    public TextView tvAddPic;
    @BindView(R.id.tvCustomPage)
    public TextView tvCustomPage;
    @BindView(R.id.ivCustomCheck)
    public ImageView ivCheckCustom;
    @BindView(R.id.ivDesktopChange)
    public ImageView ivChange;
    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;
    @BindView(R.id.iv_oneKey)
    public ViewGroup oneKeySettingLayout;
    @BindView(R.id.setLine)
    public View setLine;
    /**
     * True while the desktop mode is shown. click, refreshCustomIcon and
     * AlneTixActivity.onActivityResult all read it to pick the per-mode field, pref or dialog.
     */
    public boolean desktopSelected = true;
    /**
     * Each flag is on only when its pref is true and a live wallpaper is also currently set, so
     * the switch starts off if the live wallpaper is gone even though the pref still says on.
     */
    public boolean desktopAutoOn = false, // 桌面开关
            lockAutoOn = false;
    /**
     * customDesktop is loaded through isCustomDesktopOn while customLockScreen reads its pref key
     * directly; click writes both keys through PrefsUtil.
     */
    public boolean // 桌面云端壁纸：
    // [ture]:自定义照片；
    // [false]:默认-云端壁纸
    customDesktop = false,
    // 锁屏云端壁纸：
    // [ture]:自定义照片；
    // [false]:默认-云端壁纸
    customLockScreen = false;
    /**
     * Null until showCategories runs. Its selectable flag is kept as the inverse of the custom
     * flag of the shown mode.
     */
    public CategoryAdapter adapter;
    /**
     * Desktop interval picker; intervalDialog is the lock screen one, and click shows whichever
     * matches desktopSelected.
     */
    public IntervalDialog timeDialog;
    public IntervalDialog intervalDialog;
    /**
     * Number of saved custom image paths per mode. A zero count blocks checking the custom option
     * and makes refreshCustomIcon show the placeholder.
     */
    public int desktopCount = 0, lockCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_wallpaper;
    }

    @Override
    public void initViews() {
        // Adds the status bar height to the title's top padding so the title content is pushed
        // below the status bar.
        vpTitle.setPadding(vpTitle.getPaddingLeft(), vpTitle.getPaddingTop() + util.ScreenUtil.getStatusBarHeight(activity),
                vpTitle.getPaddingRight(), vpTitle.getPaddingBottom());
        desktopAutoOn = WallpaperPrefs.get(activity).preferences.getBoolean(
                "ky_wpr_op", false)
                && WallpaperChecker.isLiveWallpaperSet(activity);
        lockAutoOn = WallpaperPrefs.get(activity).preferences.getBoolean(
                "ky_lk_sn_op", false)
                && WallpaperChecker.isLiveWallpaperSet(activity);

        customDesktop = WallpaperPrefs.get(activity).isCustomDesktopOn();
        customLockScreen = WallpaperPrefs.get(activity).preferences.getBoolean("ky_csm_lk_sn_op", false);
        // Both lists are indexed by interval positions: the picked position in onSelected and the
        // stored index when a mode is drawn, so every such index must exist in the matching list.
        timeOptions = Arrays.asList(activity.getResources().getStringArray(R.array.time_options));
        lockTimeOptions = Arrays.asList(activity.getResources().getStringArray(R.array.lock_time_options));

        // Only the on state is drawn here; when off, the switch and interval row keep their layout
        // state. The lock flags are not applied because the screen starts in desktop mode.
        if (desktopAutoOn) {
            ivChange.setImageDrawable(activity.getDrawable(R.drawable.icon_switch_on));
            clChangeTime.setVisibility(View.VISIBLE);
            timeLine.setVisibility(View.VISIBLE);
        }
        if (customDesktop) {
            ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_check));
        }

        tvTimeShow.setText(timeOptions.get(WallpaperPrefs.get(activity).getDesktopIntervalIndex()));
        timeDialog = new IntervalDialog(activity, true);
        // Every pick relabels the interval text, saves the desktop config, and, if the service is
        // running, restarts its schedule with the new interval.
        timeDialog.listener = new IntervalDialog.OnIntervalSelectedListener() {
            @Override
            public void onSelected(int which) {
                tvTimeShow.setText(timeOptions.get(which));
                com.prisanex.WallpaperConfig.Item model = com.prisanex.WallpaperConfig.desktop;
                // The desktop interval is stored as the picked position plus one: picking the
                // first entry (0) stores 1, the third (2) stores 3.
                model.interval = (which + 1);
                com.prisanex.WallpaperConfig.save(model);
                // Pending callbacks on the switcher's handler are all removed before
                // scheduleSwitch, so a switch queued under the old interval does not fire next to
                // the new one.
                if (LiveWallpaperService.isRunning()) {
                    LiveWallpaperService.Switcher switcher = LiveWallpaperService.switcher;
                    Handler handler = switcher.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    switcher.scheduleSwitch();
                }
            }
        };

        intervalDialog = new IntervalDialog(activity, false);
        intervalDialog.listener = new IntervalDialog.OnIntervalSelectedListener() {
            @Override
            public void onSelected(int which) {
                com.prisanex.WallpaperConfig.Item model = com.prisanex.WallpaperConfig.lockScreen;
                // The lock screen interval is stored as the picked position itself, unlike the
                // desktop picker: picking the third entry (2) stores 2.
                model.interval = which;
                com.prisanex.WallpaperConfig.save(model);
                if (LiveWallpaperService.isRunning()) {
                    LiveWallpaperService.Switcher switcher = LiveWallpaperService.switcher;
                    Handler handler = switcher.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    switcher.scheduleSwitch();
                }
                tvTimeShow.setText(lockTimeOptions.get(which));
            }
        };

        // The counts must be set before refreshCustomIcon, which chooses between thumbnail and
        // placeholder from them.
        desktopCount = WallpaperPrefs.get(activity).getDesktopCustomPaths().size();
        lockCount = WallpaperPrefs.get(activity).getLockCustomPaths().size();
        refreshCustomIcon();
        // Categories arrive later through showCategories, which is where adapter is created.
        presenter.requestCategories();
    }

    @OnClick
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                break;
            case R.id.ivDesktopShow: // 桌面
                // Tapping the mode that is already shown does nothing.
                if (!desktopSelected) {
                    setDesktopMode(true);
                }
                break;
            case R.id.ivLockShow: // 锁屏
                if (desktopSelected) {
                    setDesktopMode(false);
                }
                break;
            // 一键设置
            case R.id.iv_oneKey:
                // Marks the lock screen config enabled, hands it to OneKeySetter and posts message
                // 0 to its handler; the success toast is shown right after posting, without
                // waiting for the handler to run.
                onekey.OneKeySetter midp = onekey.OneKeySetter.INSTANCE;
                Context context = activity;
                com.prisanex.WallpaperConfig.Item model = com.prisanex.WallpaperConfig.lockScreen;
                model.enabled = true;
                onekey.OneKeySetter.config = model;
                ((Handler) midp.handler.getValue()).sendEmptyMessage(0);
                ToastUtil.show(context.getString(R.string.switch_wallpaper_succeed));
                break;
            case R.id.ivDesktopChange: // 定时更换开关
                // Turning a switch off clears its pref and flag, zeroes the interval and enabled
                // flag of LiveWallpaperService.currentConfig when one exists, and removes the
                // switcher's pending messages so no further switch is queued.
                if (desktopSelected) {
                    if (desktopAutoOn) {
                        setDesktopAutoSwitch(false, R.drawable.icon_switch_off, View.GONE);
                        com.prisanex.WallpaperConfig.Item model1 = LiveWallpaperService.currentConfig;
                        if (model1 != null) {
                            model1.interval = 0;
                            model1.enabled = false;
                        }
                        if (LiveWallpaperService.isRunning()) {
                            Handler handler = LiveWallpaperService.switcher.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        }
                    } else {
                        // 动态壁纸 定时更新开关按钮点击
                        Bundle bundle = new Bundle();
                        bundle.putString("page", "auto_wallpaper_page");
                        bundle.putString("automatic_switch", "click");
                        EventTracker.track(MWApplication.context, "automatic_switch_click", bundle);
                        // The switch is shown as on right after the request, before any result
                        // arrives. AlneTixActivity.onActivityResult turns it off again on a
                        // failed result.
                        wallpapertools.LiveWallpaperHelper.requestSetLiveWallpaper(activity, desktopSelected, this);
                        setDesktopAutoSwitch(true,
                                R.drawable.icon_switch_on, View.VISIBLE);
                    }
                } else {
                    // Same steps as the desktop branch, but turning the switch on logs no
                    // analytics event before the live wallpaper request.
                    if (lockAutoOn) {
                        setLockAutoSwitch(false, R.drawable.icon_switch_off, View.GONE);
                        com.prisanex.WallpaperConfig.Item model1 = LiveWallpaperService.currentConfig;
                        if (model1 != null) {
                            model1.interval = 0;
                            model1.enabled = false;
                        }
                        if (LiveWallpaperService.isRunning()) {
                            Handler handler = LiveWallpaperService.switcher.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        }
                    } else {
                        wallpapertools.LiveWallpaperHelper.requestSetLiveWallpaper(activity, desktopSelected, this);
                        setLockAutoSwitch(true, R.drawable.icon_switch_on, View.VISIBLE);
                    }
                }
                break;
            case R.id.ivCustomCheck: // 选择自定义
                if (desktopSelected) {
                    // Unchecking is refused while the mode has no saved category ids; the desktop
                    // shows a toast, the lock screen returns silently. Checking is refused while
                    // the mode's custom image count is zero. On success, adapter.selectable
                    // becomes the inverse of the new checked state.
                    if (customDesktop) {
                        // 桌面自定义壁纸为选中状态
                        int count = WallpaperPrefs.get(activity).getDesktopCategoryIds().size();
                        // return leaves click at once; there is nothing after the switch, so it
                        // acts like break.
                        if (count == 0) {
                            ToastUtil.showRes(R.string.no_his__info);
                            return;
                        }
                        adapter.selectable = true;
                        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                                "ky_csm_wpr_op", false);
                        customDesktop = false;
                        ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_un_check));
                    } else {
                        // 桌面自定义壁纸未选中状态
                        if (desktopCount <= 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("page",
                                "auto_wallpaper_desktop_page");
                        EventTracker.track(MWApplication.context,
                                "desktop_function_choose", bundle);

                        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                                "ky_csm_wpr_op", true);
                        customDesktop = true;
                        ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_check));
                        adapter.selectable = false;
                    }
                } else {
                    if (customLockScreen) {
                        // 锁屏自定义壁纸为选中状态
                        if (WallpaperPrefs.get(activity).getLockCategoryIds().size() == 0) {
                            return;
                        }
                        adapter.selectable = true;
                        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                                "ky_csm_lk_sn_op", false);
                        customLockScreen = false;
                        ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_un_check));
                    } else {
                        // 锁屏自定义壁纸未选中状态
                        if (lockCount <= 0) {
                            return;
                        }
                        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                                "ky_csm_lk_sn_op", true);
                        customLockScreen = true;
                        ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_check));
                        adapter.selectable = false;
                    }
                }
                break;


            case R.id.tvTimeShow:
            case R.id.ivTime:
                // The event is logged for either mode; the dialog that opens depends on
                // desktopSelected.
                Bundle bundle = new Bundle();
                bundle.putString("page", "auto_wallpaper_page");
                bundle.putString("desktop_interval", "click");
                EventTracker.track(MWApplication.context, "automatic_interval_click", bundle);
                if (desktopSelected) {
                    timeDialog.show();
                } else {
                    intervalDialog.show();
                }
                break;

            case R.id.clMyWallpaper: // 自定义页面
                Intent intent = new Intent(activity, MyWallpaperActivity.class);
                intent.putExtra("is_destop", desktopSelected);
                // Request code 2 is matched in AlneTixActivity.onActivityResult to recount
                // the custom images.
                activity.startActivityForResult(intent, 2);
                break;
            case R.id.ivIllustrate:
                // Shows the hint dialog before logging the click event for it.
                new WallpaperHintDialog(activity).show();
                Bundle bundleIllustrate = new Bundle();
                bundleIllustrate.putString("page", "illustrate");
                bundleIllustrate.putString("source", "desktop");
                EventTracker.track(MWApplication.context, "automatic_illustrate_click", bundleIllustrate);
                break;
        }
    }

    /**
     * Repaints every shared widget for the requested mode from that mode's fields. Only lock mode
     * can show setLine and the one-key row, and only while lock auto switching is on. adapter must
     * already be non-null.
     */
    public final void setDesktopMode(boolean desktop) {
        if (desktop) {
            ivDesktopShow.setBackgroundResource(R.drawable.bg_ring);
            ivDesktopShow.setAlpha(1f);
            tvDesktop.setAlpha(1f);
            ivLockScreen.setBackgroundResource(0);
            ivLockScreen.setAlpha(0.7f);
            tvLockScreen.setAlpha(0.7f);

            tvChange.setText(R.string.desktop_auto_change);
            if (desktopAutoOn) {
                ivChange.setImageDrawable(activity.getDrawable(R.drawable.icon_switch_on));
                clChangeTime.setVisibility(View.VISIBLE);
                timeLine.setVisibility(View.VISIBLE);
            } else {
                ivChange.setImageDrawable(activity.getDrawable(R.drawable.icon_switch_off));
                clChangeTime.setVisibility(View.GONE);
                timeLine.setVisibility(View.GONE);
            }

            tvCustomTitle.setText(R.string.use_custom_desktop);
            tvAddPic.setText(R.string.tv_default_circle);

            tvTimeShow.setText(timeOptions.get(WallpaperPrefs.get(activity).getDesktopIntervalIndex()));
            if (customDesktop) {
                ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_check));
            } else {
                ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_un_check));
            }
            // desktopSelected is updated before refreshCustomIcon, because that method picks the
            // count and path list from it.
            adapter.setDesktop(true);
            adapter.selectable = !customDesktop;
            desktopSelected = true;
            refreshCustomIcon();
            setLine.setVisibility(View.GONE);
            oneKeySettingLayout.setVisibility(View.GONE);
            return;
        }

        ivLockScreen.setBackgroundResource(R.drawable.bg_ring);
        ivLockScreen.setAlpha(1f);
        tvLockScreen.setAlpha(1f);
        ivDesktopShow.setBackgroundResource(0);
        ivDesktopShow.setAlpha(0.7f);
        tvDesktop.setAlpha(0.7f);

        tvChange.setText(R.string.lock_auto_change);
        if (lockAutoOn) {
            ivChange.setImageDrawable(activity.getDrawable(R.drawable.icon_switch_on));
            clChangeTime.setVisibility(View.VISIBLE);
            timeLine.setVisibility(View.VISIBLE);
            setLine.setVisibility(View.VISIBLE);
            oneKeySettingLayout.setVisibility(View.VISIBLE);
        } else {
            ivChange.setImageDrawable(activity.getDrawable(R.drawable.icon_switch_off));
            clChangeTime.setVisibility(View.GONE);
            timeLine.setVisibility(View.GONE);
            setLine.setVisibility(View.GONE);
            oneKeySettingLayout.setVisibility(View.GONE);
        }

        tvCustomTitle.setText(R.string.use_custom_lock);
        tvAddPic.setText(R.string.tv_default_lock);
        // The lock interval index is read from its pref key with a default of 2 when unset, and
        // must be a valid position in lockTimeOptions.
        tvTimeShow.setText(lockTimeOptions.get(WallpaperPrefs.get(activity).preferences.getInt("ky_lk_sn_il", 2)));
        if (customLockScreen) {
            ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_check));
        } else {
            ivCheckCustom.setImageDrawable(activity.getDrawable(R.drawable.icon_un_check));
        }
        // Unlike the desktop branch, selectable is set before setDesktop; the desktop branch sets
        // it after.
        adapter.selectable = !customLockScreen;
        adapter.setDesktop(false);
        desktopSelected = false;
        refreshCustomIcon();
    }

    /**
     * The first-visit pref defaults to true, so on the first call every category id is stored as a
     * string for both modes. The pref is then cleared so later calls keep the stored lists.
     * Example: categories with ids 4 and 7 store ["4", "7"].
     */
    @Override
    public void showCategories(List<Category> categories) {
        if (WallpaperPrefs.get(activity).preferences.getBoolean(
                "ky_first_in_ao_wr", true)) {
            ArrayList<String> names = new ArrayList<>();
            for (Category category : categories) {
                names.add("" + category.getId());
            }
            WallpaperPrefs.get(activity).setDesktopCategoryIds(names);
            WallpaperPrefs.get(activity).setLockCategoryIds(names);
            PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                    "ky_first_in_ao_wr", false);
        }

        // Called with a null third argument, whereas the switch click passes this view to
        // requestSetLiveWallpaper.
        wallpapertools.LiveWallpaperHelper.prepareLiveWallpaper(activity, desktopSelected, null);
        adapter = new CategoryAdapter(categories, activity, true);
        // Categories are laid out in a two-column grid with dividers in the divider color.
        rvCategory.setLayoutManager(new GridLayoutManager(activity, 2));
        decoration.DividerDecoration.Builder builder = new decoration.DividerDecoration.Builder(activity);
        builder.orientation = 1;
        builder.setSize(10);
        builder.setColorRes(R.color.divider);
        rvCategory.addItemDecoration(new decoration.DividerDecoration(builder));
        // The starting selectable state follows the desktop custom flag, which matches the desktop
        // mode the screen opens in.
        adapter.selectable = !WallpaperPrefs.get(activity).isCustomDesktopOn();
        rvCategory.setAdapter(adapter);
    }

    /**
     * Persists the flag, updates desktopAutoOn and redraws the switch and interval row; callers
     * pass a matching set, e.g. (false, icon_switch_off, View.GONE). Because ivChange and the row
     * are shared, the desktop mode should be the one shown.
     */
    public final void setDesktopAutoSwitch(boolean autoOn, int icon, int visibility) {
        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                "ky_wpr_op", autoOn);
        desktopAutoOn = autoOn;
        ivChange.setImageDrawable(activity.getDrawable(icon));
        clChangeTime.setVisibility(visibility);
        timeLine.setVisibility(visibility);
    }

    /**
     * Same as setDesktopAutoSwitch for the lock screen, but also shows or hides setLine and the
     * one-key row with the given visibility.
     */
    public final void setLockAutoSwitch(boolean autoOn, int icon, int visibility) {
        PrefsUtil.putBoolean(WallpaperPrefs.get(activity).preferences,
                "ky_lk_sn_op", autoOn);
        lockAutoOn = autoOn;
        ivChange.setImageDrawable(activity.getDrawable(icon));
        clChangeTime.setVisibility(visibility);
        timeLine.setVisibility(visibility);
        setLine.setVisibility(visibility);
        oneKeySettingLayout.setVisibility(visibility);
    }

    /**
     * Shows the shown mode's count and loads the first saved path as a thumbnail with 6dp rounded
     * corners, or the no_pic drawable when the count is zero. A positive count requires at least
     * one stored path, since get(0) is called.
     */
    public final void refreshCustomIcon() {
        if (desktopSelected) {
            // With desktopCount 3, the wallpaper_size format string receives 3.
            tvCustomPage.setText(String.format(activity.getString(R.string.wallpaper_size), desktopCount));
            if (desktopCount > 0) {
                Glide.with(activity)
                        .load(WallpaperPrefs.get(activity).getDesktopCustomPaths().get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(util.ScreenUtil.dp2px(activity, 6f))))
                        .into(customIcon);
            } else {
                Glide.with(activity)
                        .load(activity.getDrawable(R.drawable.no_pic))
                        .into(customIcon);
            }
        } else {
            tvCustomPage.setText(String.format(activity.getString(R.string.wallpaper_size), lockCount));
            if (lockCount > 0) {
                Glide.with(activity)
                        .load(WallpaperPrefs.get(activity).getLockCustomPaths().get(0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(util.ScreenUtil.dp2px(activity, 6f)))).
                        into(customIcon);
            } else {
                Glide.with(activity)
                        .load(activity.getDrawable(R.drawable.no_pic))
                        .into(customIcon);
            }
        }
    }

    /**
     * Filled in initViews from string arrays and read by position in the interval pickers and
     * setDesktopMode.
     */
    public List<String> timeOptions;
    public List<String> lockTimeOptions;
    public DownloadDialog downloadDialog;

    /**
     * Returns null when activity is null; otherwise builds the dialog on first call and returns
     * the same instance afterwards.
     */
    public DownloadDialog getDownloadDialog() {
        if (activity == null) {
            return null;
        }
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(activity);
        }
        return downloadDialog;
    }
}
