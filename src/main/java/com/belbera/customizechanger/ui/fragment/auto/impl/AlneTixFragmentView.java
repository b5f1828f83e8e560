/*
 * Drives the automatic wallpaper-change settings screen, which has a random mode backed by a
 * category grid and calendar and frame modes backed by two-column wallpaper grids. Each mode has a
 * helper presenter built with this fragment. switchMode resets the shared tab styling, hides the
 * previous helper and refreshes the new one. A posted start-up task picks the first mode and
 * recomputes the matching cycle delay. The presenter fills the grids through showWallpapers
 * (calendar), appendWallpapers (frame) and showCategories (random), while click routes taps to
 * pickers, dialogs, permissions or mode changes.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.widget.MWToolbar;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import alnetix.AlneTixApplier;

import app.alnetix.WallpaperAdapter;

import ui.wallpaper.CategoryListView;
import ui.wallpaper.WallpaperSelectAnimator;
import ui.wallpaper.WallpaperView;

import quaridex.CalendarModePresenter;
import quaridex.CalendarSeriesClickListener;
import quaridex.ChangeClickListener;
import quaridex.ChangeTimeSelectorListener;
import quaridex.FrameTabPresenter;
import quaridex.RandomTabListener;
import quaridex.RandomTabPresenter;
import quaridex.RepeatSelectedListener;
import quaridex.SeriesClickListener;
import quaridex.TwoDigitTimeFormatter;

import app.gallery.CategoryAdapter;


import app.common.DeviceUtils;
import app.common.JsonUtils2;
import app.common.ToastUtil;

import app.decoration2.GridDividerDecoration;

import dialogs.ActionSheetDialog;

import alnetix.WheelPickerDialog;

import app.wallpaper.lockscreen.LockScreenHandler;

import app.misc.MiscUtils;

import picker.DateTimePicker;
import picker.TimePicker;

import pickerdialog.PickerDialog;

import wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import ui.PresenterFragment;

public class AlneTixFragmentView extends PresenterFragment<WallpaperView> implements CategoryListView {
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.rv_pending_category)
    public RecyclerView rvCategory;
    @BindView(R.id.tv_random)
    public TextView tvRandom;
    @BindView(R.id.iv_random_show)
    public ImageView ivRandomShow;
    @BindView(R.id.random_view)
    public ConstraintLayout randomView;
    @BindView(R.id.tv_calendar)
    public TextView tvCalendar;
    @BindView(R.id.iv_calendar_show)
    public ImageView ivCalendarShow;
    @BindView(R.id.calendar_view)
    public RecyclerView calendarView;
    @BindView(R.id.tv_frame)
    public TextView tvFrame;
    @BindView(R.id.frame_view)
    public ConstraintLayout frameView;
    @BindView(R.id.iv_frame_show)
    public ImageView ivFrameShow;
    @BindView(R.id.recycler_frame)
    public RecyclerView recyclerFrame;
    @BindView(R.id.cl_add_pic)
    public ConstraintLayout clAddPic;
    @BindView(R.id.iv_change)
    public ImageView ivChange;
    @BindView(R.id.cl_change_time)
    public ConstraintLayout clChangeTime;
    @BindView(R.id.iv_check_custom)
    public ImageView ivCheckCustom;
    @BindView(R.id.tv_repeat)
    public TextView tvRepeat;
    @BindView(R.id.tv_time_show)
    public TextView tvTimeShow;
    @BindView(R.id.time_line)
    public View timeLine;
    @BindView(R.id.set_line)
    public View setLine;
    @BindView(R.id.tv_change_time)
    public TextView tvChangeTimeHint;
    @BindView(R.id.customIcon)
    public ImageView customIcon;
    @BindView(R.id.ll_one_key_setting)
    public ViewGroup oneKeySettingLayout;
    /**
     * Holds the repeat picker that click opened most recently.
     */
    public TimePicker timePicker;
    @BindView(R.id.tv_custom_page)
    public TextView tvCustomPage;

    public FrameTabPresenter frameHelper;
    public CalendarModePresenter calendarHelper;
    public RandomTabPresenter randomHelper;
    /**
     * Mode last passed to switchMode; its onHide runs before the next mode is refreshed.
     */
    public WallpaperSelectAnimator currentMode;
    /**
     * Created lazily by getDownloadDialog and reused for every later show and dismiss.
     */
    public DownloadDialog downloadDialog;
    @Override
    public final void onViewCreated() {
        mToolbar.setTitle(R.string.setting_auto_change);
        mToolbar.setBackButtonVisible(true);
        mToolbar.setBackButtonIcon(R.drawable.ic_back);
        mToolbar.setBackButtonListener(new ChangeClickListener(this));


        // The three helpers must exist before the posted task below runs, because that task passes
        // one of them to switchMode.
        frameHelper = new FrameTabPresenter(requireActivity(),this);
        calendarHelper = new CalendarModePresenter(requireActivity(),this);
        randomHelper = new RandomTabPresenter(requireActivity(),this);
        // All three panels start hidden; this method makes none of them visible itself.
        frameView.setVisibility(View.GONE);
        calendarView.setVisibility(View.GONE);
        randomView.setVisibility(View.GONE);

        // Deferred with post, so the mode choice runs later on the UI thread, after the current
        // view setup finishes.
        ivCalendarShow.post(new Runnable() {
            @Override
            public final void run() {

                if(!LiveWallpaperService.isServiceRunning()){
                    presenter.showMessage("none");
                }

                // Priority order: frame when the presenter reports it as downloaded, otherwise
                // random, otherwise calendar.
                if (presenter.isDownloaded("frame")){

                    Date chosenTime = presenter.parseDate("frame");
                    WallpaperConfigs.CycleConfig config = WallpaperConfigs.customConfigAlt;
                    config.useDefaultDelays = false;
                    config.selectedDate = chosenTime;
                    // Delay until the chosen time. Example: chosen 09:00 and now 08:00 gives 1 h.
                    // Chosen 07:00 and now 08:00 gives one day minus 1 h, i.e. 23 h, so the next
                    // change falls on the same clock time the next day.
                    long currentTime = System.currentTimeMillis();
                    long selectedTime = chosenTime.getTime();
                    if (selectedTime > currentTime) {
                        config.customDelayMillis = selectedTime - currentTime;
                    } else {
                        config.customDelayMillis = 24L * 60 * 60 * 1000 - (currentTime - selectedTime);
                    }
                    // the running service uses this config: store it and reset the renderer
                    if (Objects.equals(LiveWallpaperService.config, config)) {
                        WallpaperConfigs.ConfigStore.saveConfig(config);
                        LiveWallpaperService.resetRefreshSchedule();
                    }
                    switchMode(frameHelper);
                }else if(presenter.isDownloaded("random")){
                    switchMode(randomHelper);
                }else {
                    // Repeats the frame computation, but on customConfig instead of
                    // customConfigAlt.
                    Date chosenTime = presenter.parseDate("calendar");
                    WallpaperConfigs.CycleConfig config = WallpaperConfigs.customConfig;
                    config.useDefaultDelays = false;
                    config.selectedDate = chosenTime;
                    long currentTime = System.currentTimeMillis();
                    long selectedTime = chosenTime.getTime();
                    if (selectedTime > currentTime) {
                        config.customDelayMillis = selectedTime - currentTime;
                    } else {
                        config.customDelayMillis = 24L * 60 * 60 * 1000 - (currentTime - selectedTime);
                    }
                    // Saved and rescheduled only when this is the config the service is running,
                    // as in the frame branch.
                    if (Objects.equals(LiveWallpaperService.config, config)) {
                        WallpaperConfigs.ConfigStore.saveConfig(config);
                        LiveWallpaperService.resetRefreshSchedule();
                    }
                    switchMode(calendarHelper);

                }
            }
        });

        // Hands the manager a callback object that wraps this fragment.
        AlneTixManager.getInstance().viewBinding = new FavoriteStateAndPreviewCallback(this, 9);

    }

    /**
     * Fills the calendar grid. The adapter is created on the first call only; later calls keep it
     * and just replace its click listener.
     */
    @Override
    public final void showWallpapers(List<WallpaperBean> wallpapers) {
        CalendarModePresenter helper = this.calendarHelper;
        if (helper.adapter == null) {
            helper.adapter = new WallpaperAdapter(helper.context, wallpapers);
        }
        helper.adapter.listener = new CalendarSeriesClickListener(helper);
        GridLayoutManager manager = new GridLayoutManager(helper.context, 2);
        helper.view.calendarView.setLayoutManager(manager);
        helper.view.calendarView.setAdapter(helper.adapter);
        WallpaperBean bean = null;
        // The selection is restored from the JSON stored under key_ca_wp. When nothing is stored
        // or parsing yields null, the first wallpaper is taken, so the list must then be
        // non-empty.
        String json = MWSharedPrefs.getInstance(helper.context).getString("key_ca_wp", "");
        if (!TextUtils.isEmpty(json)) {
            bean = (WallpaperBean) JsonUtils2.fromJson(WallpaperBean.class, json);
        }
        if (bean == null) {
            bean = wallpapers.get(0);
        }
        WallpaperAdapter adapter = helper.adapter;
        adapter.selected = bean;
        adapter.notifyDataSetChanged();
        // The chosen wallpaper becomes the manager's current one and is written back, so a
        // first-run default is persisted for next time.
        AlneTixManager.getInstance().currentWallpaper = bean;
        MWSharedPrefs.getInstance(helper.context).putString2("key_ca_wp", JsonUtils2.toJson(AlneTixManager.getInstance().currentWallpaper));
    }

    /**
     * Fills the frame grid with the same create-once adapter as showWallpapers, but reads
     * key_fr_wp. It stores the result only as the manager's pending wallpaper and does not write
     * it back to preferences.
     */
    @Override
    public final void appendWallpapers(List<WallpaperBean> wallpapers) {
        FrameTabPresenter helper = frameHelper;
        if (helper.adapter == null) {
            helper.adapter = new WallpaperAdapter(helper.context, wallpapers);
        }
        helper.adapter.listener = new SeriesClickListener(helper);
        GridLayoutManager manager = new GridLayoutManager(helper.context, 2);
        helper.view.recyclerFrame.setLayoutManager(manager);
        helper.view.recyclerFrame.setAdapter(helper.adapter);
        WallpaperBean bean = null;
        String json = MWSharedPrefs.getInstance(helper.context).getString("key_fr_wp", "");
        if (!TextUtils.isEmpty(json)) {
            bean = (WallpaperBean) JsonUtils2.fromJson(WallpaperBean.class, json);
            WallpaperAdapter adapter = helper.adapter;
            adapter.selected = bean;
            adapter.notifyDataSetChanged();
        }
        // Falling back to the first wallpaper also resets the stored ky_ca_fr_wr_in value to 0;
        // the list must be non-empty here.
        if (bean == null) {
            bean = wallpapers.get(0);
            MWSharedPrefs.getInstance(helper.context).putInt2(0, "ky_ca_fr_wr_in");
        }
        WallpaperAdapter adapter = helper.adapter;
        adapter.selected = bean;
        adapter.notifyDataSetChanged();
        AlneTixManager.getInstance().pendingWallpaper = bean;
    }

    /**
     * Fills the random mode's category grid with only the categories of type normal, in their
     * incoming order.
     */
    @Override
    public final void showCategories(List<Category> wallpapers) {
        RandomTabPresenter helper = this.randomHelper;
        ArrayList<Category> normalCategories = new ArrayList<>();
        for (int index = 0; index < wallpapers.size(); index++) {
            Category category = wallpapers.get(index);
            if (TextUtils.equals(category.getType(), "normal")) {
                normalCategories.add(category);
            }
        }
        // on first entry the first three categories are preselected
        if (MWSharedPrefs.getInstance(helper.context).getBoolean("ky_first_in_ao_wr", true)) {
            ArrayList<String> defaultIds = new ArrayList<>();
            // Bounded by both the list size and three: with only two normal categories both ids
            // are saved, and with none an empty list is saved.
            for (int index = 0; index < normalCategories.size() && index < 3; index++) {
                defaultIds.add("" + normalCategories.get(index).getId());
            }
            // The same ids seed both the lock-screen and the wallpaper category selections.
            MWSharedPrefs.getInstance(helper.context).saveLockScreenCategories(defaultIds);
            MWSharedPrefs.getInstance(helper.context).saveWallpaperCategories(defaultIds);
            // Clearing the flag limits the preselection to the first call that finds it unset or
            // true.
            MWSharedPrefs.getInstance(helper.context).putBoolean2("ky_first_in_ao_wr", false);
        }
        // A new adapter is built on every call, unlike the two wallpaper grids.
        helper.adapter = new CategoryAdapter(helper.context, normalCategories);
        helper.view.rvCategory.setLayoutManager(new GridLayoutManager(helper.context, 2));
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(helper.context);
        builder.orientation = RecyclerView.VERTICAL;
        // 10 dp of spacing is converted to pixels for the current screen density.
        builder.spacing = DeviceUtils.dpToPx(builder.context, 10);
        builder.setDividerColor(2131100149);
        GridDividerDecoration decoration = new GridDividerDecoration(builder);
        helper.view.rvCategory.addItemDecoration(decoration);
        // Check boxes are shown unless the ky_csm_wpr_op preference is true.
        helper.adapter.showCheckBoxes = !MWSharedPrefs.getInstance(helper.context).getBoolean("ky_csm_wpr_op", false);
        helper.view.rvCategory.setAdapter(helper.adapter);
    }
    /**
     * Resets all three tab indicators and labels to the default style and hides the change-time
     * row and the time line. This method applies no selected styling itself.
     */
    public final void switchMode(WallpaperSelectAnimator helper) {
        // A null ivRandomShow means the views are not bound, for example when the posted start-up
        // task runs late, so nothing is touched.
        if (ivRandomShow == null){
            return;
        }
        ivRandomShow.setBackgroundResource(R.drawable.shape_radio_default);
        tvRandom.setTextColor(requireActivity().getResources().getColor(R.color.color_4D4D4D));

        ivCalendarShow.setBackgroundResource(R.drawable.shape_radio_default);
        tvCalendar.setTextColor(requireActivity().getResources().getColor(R.color.color_4D4D4D));

        ivFrameShow.setBackgroundResource(R.drawable.shape_radio_default);
        tvFrame.setTextColor(requireActivity().getResources().getColor(R.color.color_4D4D4D));

        ivChange.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_arrow_back));
        clChangeTime.setVisibility(View.GONE);

        timeLine.setVisibility(View.GONE);
        tvFrame.setTypeface(Typeface.DEFAULT);
        tvCalendar.setTypeface(Typeface.DEFAULT);
        tvRandom.setTypeface(Typeface.DEFAULT);
        // The previous mode is hidden before the new one refreshes; on the first call there is no
        // previous mode.
        if (currentMode != null){
            currentMode.onHide();
        }
        helper.onRefresh();
        currentMode = helper;
    }
    /**
     * Every mode sets the same title and hides the menu. Only type 2, used for random mode, turns
     * the menu button back on with the download icon.
     */
    public final void updateToolbar(int type){
        mToolbar.setTitle(R.string.title_category_detail);
        mToolbar.setMenuVisible(false);
        if (type == 2){
            MWToolbar toolbar = this.mToolbar;
            Drawable topDrawable = requireActivity().getDrawable(R.drawable.ic_wallpaper_download);
            // guess: the download icon fetches and sets the next random wallpaper now, with the
            // download dialog (RandomWallpaperSubscriber)
            View.OnClickListener clickListener = v -> AlneTixApplier.updateAlneTix(requireActivity(), 1, this);
            toolbar.menuButton.setVisibility(View.VISIBLE);
            toolbar.menuButton.setImageDrawable(topDrawable);
            toolbar.menuButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Does nothing when no dialog can be obtained. Otherwise it swaps the animation, hides the
     * progress bar and sets the message from a string resource id.
     */
    public final void updateDownloadDialog(String animPath, int msg) {
        if (getDownloadDialog() == null) {
            return;
        }
        getDownloadDialog().setAnimationPath(animPath);

        getDownloadDialog().setShowProgress(false);
        getDownloadDialog().setMessage(msg);
    }
    /**
     * One handler covers the tab indicators, the lock-screen button, the change button and four
     * more views given by raw ids. The first pair of raw ids opens the repeat picker; the second
     * pair opens the interval or change-time picker.
     */
    @OnClick(
            {R.id.iv_random_show, R.id.iv_calendar_show, R.id.iv_frame_show,R.id.iv_lock_screen, 2131362753, 2131363104, 2131362998, 2131363119, R.id.iv_change})
    public void click(View view){
        int id = view.getId();
        if (id == 2131362753 || id == 2131363104) {
            FragmentActivity activity = requireActivity();
            RepeatSelectedListener listener = new RepeatSelectedListener(this);
            ActionSheetDialog dialog = new ActionSheetDialog(requireActivity());
            TimePicker picker = new TimePicker(activity, 1, listener);
            picker.showTitle = true;
            picker.dialog = dialog;
            picker.initView();
            // One wheel is created for each wheel the picker reports after initView, and each
            // wheel reports selections to, and is formatted by, the picker itself.
            int count = picker.wheelCount;

            for(int i = 0; i < count; i++) {
                WheelView wheel = picker.createWheel(i, 1.0F);
                wheel.setOnSelectedListener(picker);
                wheel.setFormatter(picker);
            }

            timePicker = picker;
            // Picker items come from presenter.getWallpapers(); the dialog is shown only if
            // initView left one attached.
            ArrayList wallpapers = presenter.getWallpapers();
            timePicker.setItems(wallpapers);
            PickerDialog dialog1 = timePicker.dialog;
            if (dialog1 == null){
                return;
            }
            dialog1.showPicker();

        } else if (id == 2131362998 || id == 2131363119) {
            Bundle bundle = new Bundle();
            bundle.putString("page", "auto_wallpaper_page");
            bundle.putString("desktop_interval", "click");
            MiscUtils.logEvent(bundle, "automatic_interval_click");
            // In random mode the interval is chosen from a wheel dialog whose result goes to the
            // random helper, and no date-time picker is built.
            if (randomView.getVisibility() == View.VISIBLE) {
                RandomTabPresenter helper = this.randomHelper;
                WheelPickerDialog intervalDialog = new WheelPickerDialog(helper.context);
                intervalDialog.listener = new RandomTabListener(helper);
                intervalDialog.show();
                return;
            }
            long changeTime;
            // The calendar's stored time is used when its grid is visible; in every other case the
            // frame time is read.
            if (calendarView.getVisibility() == View.VISIBLE) {
                changeTime = MWSharedPrefs.getInstance(requireActivity()).getWallpaperChangeTime("calendar");
            } else {
                changeTime = MWSharedPrefs.getInstance(requireActivity()).getWallpaperChangeTime("frame");
            }
            // a stored default of 2000-01-01 is moved onto today, keeping its hour and minute
            if (changeTime == 946684800000L) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(changeTime);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // The hour and minute of the stored default are added as milliseconds to
                // presenter.getLastId(). Example: if the calendar reads 01:30, 3 600 000 + 1 800
                // 000 = 5 400 000 ms is added.
                changeTime = calendar.get(Calendar.MINUTE) * 60 * 1000 + (presenter.getLastId() + hour * 60 * 60 * 1000);
            }
            FragmentActivity activity = requireActivity();
            ChangeTimeSelectorListener listener = new ChangeTimeSelectorListener(this);
            TwoDigitTimeFormatter formatter = new TwoDigitTimeFormatter();
            long todayStart = presenter.getLastId();
            // The picker starts at the smaller of presenter.getLastId() and its end bound, so the
            // start never lies after the end.
            long startMillis = 4133865600000L < todayStart ? 4133865600000L : todayStart;
            ActionSheetDialog dialog = new ActionSheetDialog(requireActivity());
            DateTimePicker picker = new DateTimePicker(activity, 24, listener);
            picker.showTitle = true;
            picker.dialog = dialog;
            picker.initView();
            // With a minute step of 1 every minute is a multiple of the step, so the alignment
            // below leaves both bounds unchanged.
            picker.minuteStep = 1;
            picker.floorStartMinute = false;
            picker.ceilEndMinute = false;
            // both ends of the range are aligned to the minute step
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startMillis);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);
            // A start minute that is off the step is rounded up when floorStartMinute is false and
            // down otherwise. Example with step 5: minute 37 gives remainder 2 and offset -2 + 5 =
            // +3, so 40.
            int startMinute = startCalendar.get(Calendar.MINUTE);
            int startStep = picker.minuteStep;
            int startRemainder = startMinute % startStep;
            int startOffset;
            if (startRemainder == 0) {
                startOffset = 0;
            } else {
                startOffset = -startRemainder;
                if (!picker.floorStartMinute) {
                    startOffset += startStep;
                }
            }
            startCalendar.add(Calendar.MINUTE, startOffset);
            picker.startTime = startCalendar;
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(4133865600000L);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
            // An end minute that is off the step is rounded down unless ceilEndMinute is set.
            // Example with step 5: minute 37 gives offset -2, so 35.
            int endMinute = endCalendar.get(Calendar.MINUTE);
            int endStep = picker.minuteStep;
            int endRemainder = endMinute % endStep;
            int endOffset = 0;
            if (endRemainder != 0) {
                endOffset = -endRemainder;
                if (picker.ceilEndMinute) {
                    endOffset += endStep;
                }
            }
            endCalendar.add(Calendar.MINUTE, endOffset);
            picker.endTime = endCalendar;
            picker.formatter = formatter;
            // Which wheels exist depends on the mode value 24 given to the constructor. A combined
            // date wheel replaces the year, month and day wheels, and a combined time wheel
            // replaces the hour and minute wheels.
            if (picker.hasMode(32)) {
                picker.dateWheel = picker.createWheel(32, 2.5F);
                picker.dateWheel.setOnSelectedListener(picker);
                picker.dateWheel.setFormatter(picker);
            } else {
                if (picker.hasMode(1)) {
                    picker.yearWheel = picker.createWheel(1, 1.2F);
                    picker.yearWheel.setOnSelectedListener(picker);
                    picker.yearWheel.setFormatter(picker);
                }
                if (picker.hasMode(2)) {
                    picker.monthWheel = picker.createWheel(2, 1.0F);
                    picker.monthWheel.setOnSelectedListener(picker);
                    picker.monthWheel.setFormatter(picker);
                }
                if (picker.hasMode(4)) {
                    picker.dayWheel = picker.createWheel(4, 1.0F);
                    picker.dayWheel.setOnSelectedListener(picker);
                    picker.dayWheel.setFormatter(picker);
                }
            }
            if (picker.hasMode(128)) {
                picker.periodWheel = picker.createWheel(128, 1.0F);
                picker.periodWheel.setOnSelectedListener(picker);
                picker.periodWheel.setFormatter(picker);
            }
            if (picker.hasMode(64)) {
                picker.timeWheel = picker.createWheel(64, 2.0F);
                picker.timeWheel.setFormatter(picker);
            } else {
                if (picker.hasMode(8)) {
                    picker.hourWheel = picker.createWheel(8, 1.0F);
                    picker.hourWheel.setOnSelectedListener(picker);
                    picker.hourWheel.setFormatter(picker);
                    // The hour wheel loops around only when a period wheel is also present.
                    if (picker.hasMode(128)) {
                        picker.hourWheel.setIsCirculation(true);
                    }
                }
                if (picker.hasMode(16)) {
                    picker.minuteWheel = picker.createWheel(16, 1.0F);
                    picker.minuteWheel.setFormatter(picker);
                }
            }
            // A negative stored time keeps the picker's default selection; otherwise that time is
            // preselected before the wheels are filled.
            if (changeTime < 0L) {
                picker.updateWheels();
            } else {
                picker.setSelectedTime(changeTime);
                picker.updateWheels();
            }
            PickerDialog pickerDialog = picker.dialog;
            if (pickerDialog == null) {
                return;
            }
            pickerDialog.showPicker();
        } else if (id == R.id.iv_change) {
            // Storage permissions are requested with request code 4096 and the storage rationale
            // text.
            presenter.requestPermissions(requireActivity().getString(R.string.global_storage_permissions_description),
                    4096,
                    WallpaperPaths.STORAGE_PERMISSIONS);
        } else if (id == R.id.iv_random_show) {
            switchMode(randomHelper);
            updateToolbar(2);
        } else if (id == R.id.iv_calendar_show) {
            switchMode(calendarHelper);
            updateToolbar(0);
        } else if (id == R.id.iv_frame_show) {
            updateToolbar(1);
            switchMode(frameHelper);
        } else if (id == R.id.iv_lock_screen) {
            // Marks the alternate config as the lock-screen schedule state with its switch open,
            // then signals the handler with message 0 and shows a toast.
            LockScreenHandler handler = LockScreenHandler.instance;
            Context context = requireActivity();
            WallpaperConfigs.WallpaperConfig lockConfig = WallpaperConfigs.alternateConfig;
            LockScreenHandler.scheduleState = lockConfig;
            if (lockConfig != null) {
                lockConfig.switchOpen = true;
            }
            ((Handler) handler.handler.getValue()).sendEmptyMessage(0);
            ToastUtil.show(context.getString(2131886570));
        }
    }

    /**
     * Dismisses only a dialog that was created and is still showing.
     */
    public final void dismissDownloadDialog(){
        if (requireActivity() == null){
            return;
        }
        if (downloadDialog == null){
            return;
        }
        if (downloadDialog.isShowing()){
            downloadDialog.dismiss();
        }
    }
    /**
     * Reuses or creates the dialog, then shows the loading animation with msg and a progress bar
     * that is reset to 0 and hidden.
     */
    public final void showDownloadDialog(String msg,boolean isUserActive) {
        if (requireActivity() == null){
            return;
        }
        DownloadDialog dialog = getDownloadDialog();
        dialog.setAnimationPath("lottie/loading_download.json");
        dialog.message = msg;
        // The message is kept on the dialog and also written to its text view when that view
        // already exists.
        TextView tvMsg = dialog.tvMsg;
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }

        dialog.setProgress(0f);
        dialog.setShowProgress(false);
        dialog.show();
    }

    /**
     * Lazily creates one dialog per fragment and returns the same instance afterwards.
     */
    public final DownloadDialog getDownloadDialog(){
        if (requireActivity() == null){
            return null;
        }
        if (downloadDialog == null){
            downloadDialog = new DownloadDialog(requireActivity());
        }

        return downloadDialog;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auto_wallpaper;
    }
}
