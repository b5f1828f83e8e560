/*
 * Drives the calendar panel of an AlneTixFragmentView. onShow toggles calendar mode. When it is
 * already selected, it clears the selection and stops the live wallpaper service's automatic
 * switching. Otherwise it selects calendar and applies it through AlneTixApplier with mode 3,
 * sending non-subscribers who pick a VIP wallpaper to the subscribe page. bindWallpaper applies a
 * picked wallpaper, and onRefresh and onHide expand and collapse the panel. The current wallpaper
 * lives in AlneTixManager and is saved as JSON under "key_ca_wp".
 */
package quaridex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import alnetix.AlneTixApplier;
import ui.wallpaper.WallpaperSelectAnimator;
import app.alnetix.WallpaperAdapter;
import app.report.EventReporter;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;
import app.common.JsonUtils2;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CalendarModePresenter extends WallpaperSelectAnimator {

    /**
     * Not assigned here; it must be set before bindWallpaper runs, because that method
     * dereferences it.
     */
    public WallpaperAdapter adapter;

    public CalendarModePresenter(androidx.fragment.app.FragmentActivity activity, AlneTixFragmentView view) {
        super(activity, view);
        // The calendar wallpaper list is requested as soon as the presenter is built.
        view.presenter.hideLoading();
    }

    @Override
    public final void onShow() {
        Bundle autoBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "calendar"));
        EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_click", autoBundle);

        // The schedule is reset from the stored calendar change time before the toggle is decided,
        // and the current wallpaper is saved whichever branch runs.
        WallpaperScheduleUtil.setSchedule(view.presenter.parseDate("calendar"), true);
        MWSharedPrefs.getInstance(context).putString2("key_ca_wp", JsonUtils2.toJson(AlneTixManager.getInstance().currentWallpaper));

        if (isSelected("calendar")) {
            view.ivChange.setImageDrawable(context.getDrawable(2131231766));
            MWSharedPrefs.getInstance(context).setSelectedWallpaper("none");
            WallpaperConfigs.WallpaperConfig config = LiveWallpaperService.config;
            if (config != null) {
                // The service's shared config is changed in place: the cycle index goes back to 0
                // and switching is turned off.
                config.delayCycleIndex = 0;
                config.switchOpen = false;
            }
            // stop the running service's automatic switching
            if (LiveWallpaperService.isServiceRunning()) {
                // Passing a null token removes every pending callback and message from the
                // renderer handler, dropping switches that are already queued.
                Handler handler = LiveWallpaperService.engine.renderer.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        } else {
            boolean lockedWp = false;
            final WallpaperBean wallpaper = AlneTixManager.getInstance().currentWallpaper;

            if (wallpaper != null) {
                // Only a non-null VIP wallpaper needs a subscription; with no current wallpaper,
                // calendar mode is applied directly.
                if (wallpaper.isVip()) {
                    lockedWp = true;
                }
            }

            if (lockedWp) {
                if (view.presenter.isReady()) {
                    view.ivChange.setImageDrawable(context.getDrawable(2131231767));
                    MWSharedPrefs.getInstance(context).setSelectedWallpaper("calendar");
                    AlneTixApplier.updateAlneTix(context, 3, view);
                } else {
                    // Without a subscription the selection stays unchanged and the subscribe page
                    // opens instead.
                    view.presenter.show();
                }
            } else {
                view.ivChange.setImageDrawable(context.getDrawable(2131231767));
                MWSharedPrefs.getInstance(context).setSelectedWallpaper("calendar");
                AlneTixApplier.updateAlneTix(context, 3, view);
            }
        }
    }

    /**
     * 收缩
     */
    @Override
    public final void onHide() {
        view.calendarView.setVisibility(View.GONE);
        shrink(view.ivCalendarShow);
    }

    /**
     * 应用壁纸
     */
    @Override
    public final void bindWallpaper(WallpaperBean data) {
        // The adapter is marked and redrawn first; then the same object is stored as the
        // selection, saved and applied.
        adapter.selected = data;
        adapter.notifyDataSetChanged();

        MWSharedPrefs.getInstance(context).setSelectedWallpaper("calendar");
        AlneTixManager.getInstance().currentWallpaper = data;
        // 自动保存壁纸对象
        MWSharedPrefs.getInstance(context).putString2("key_ca_wp", JsonUtils2.toJson(AlneTixManager.getInstance().currentWallpaper));
        AlneTixApplier.updateAlneTix(context, 3, view);
    }

    // 展开
    @Override
    public final void onRefresh() {
        view.ivCalendarShow.setBackgroundResource(2131231453);
        view.tvCalendar.setTextColor(context.getResources().getColor(2131100070));
        enlarge(view.ivCalendarShow);
        // set font
        view.tvCalendar.setTypeface(Typeface.DEFAULT_BOLD);

        // The change icon is switched only when calendar is the selected mode; otherwise it keeps
        // its current image.
        boolean selected = isSelected("calendar");
        if (selected) {
            view.ivChange.setImageDrawable(context.getDrawable(2131231767));
        }
        view.calendarView.setVisibility(View.VISIBLE);
        view.tvChangeTimeHint.setText(context.getResources().getString(2131886498));
        view.clChangeTime.setVisibility(View.VISIBLE);
        view.timeLine.setVisibility(View.VISIBLE);

        // The stored calendar change time is shown as 24-hour HH:mm in the default time zone.
        String time = new SimpleDateFormat("HH:mm").format(new Date(MWSharedPrefs.getInstance(context).getWallpaperChangeTime("calendar")));
        view.tvTimeShow.setText(time);
    }
}
