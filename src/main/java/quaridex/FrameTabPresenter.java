/*
 * Controls the frame tab of the automatic-switch screen and acts on the shared
 * AlneTixFragmentView. onShow toggles frame mode. Turning it off marks the selection "none" and
 * halts the live wallpaper's switching; turning it on selects "frame" and applies mode 4, with VIP
 * series gated on view.presenter.isReady(). bindWallpaper makes a series the pending one, persists
 * it as JSON under "key_fr_wp" and resets the play index. onRefresh and onHide restyle the tab
 * when it gains or loses focus.
 */
package quaridex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ui.wallpaper.WallpaperSelectAnimator;
import alnetix.AlneTixApplier;
import app.common.JsonUtils2;
import app.report.EventReporter;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;
import app.alnetix.WallpaperAdapter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import java.text.SimpleDateFormat;

/**
 * 图集频播的控制器
 */
public final class FrameTabPresenter extends WallpaperSelectAnimator {
    /**
     * bindWallpaper dereferences this adapter, so it must be assigned before any series is bound.
     */
    public WallpaperAdapter adapter;

    public FrameTabPresenter(FragmentActivity context, AlneTixFragmentView parent) {
        super(context, parent);
        // Asks the parent's presenter to reload its list as soon as the tab is created.
        parent.presenter.refreshList();
    }

    @Override
    public void onShow() {
        String source = "frame";
        Bundle frameSource = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", source));
        EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_click", frameSource);
        //设置自动播放
        WallpaperScheduleUtil.setSchedule(view.presenter.parseDate(source), false);
        // The pending series is saved again on every tap, including a tap that switches frame mode
        // off.
        String json = JsonUtils2.toJson(AlneTixManager.getInstance().pendingWallpaper);
        MWSharedPrefs.getInstance(context).putString2("key_fr_wp", json);
        if (isSelected(source)) {
            view.ivChange.setImageDrawable(context.getDrawable(R.drawable.switch_off));
            MWSharedPrefs.getInstance(context).setSelectedWallpaper("none");
            // 停止自动切换
            WallpaperConfigs.WallpaperConfig config = LiveWallpaperService.config;
            if (config != null) {
                config.delayCycleIndex = 0;
                config.switchOpen = false;
            }
            if (LiveWallpaperService.isServiceRunning()) {
                Handler handler = LiveWallpaperService.engine.renderer.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        } else {
            WallpaperBean pendingWp = AlneTixManager.getInstance().pendingWallpaper;
            // A VIP series needs view.presenter.isReady(); otherwise view.presenter.show() is
            // called, and in this method the switch and selection stay unchanged.
            if (pendingWp != null && pendingWp.isVip()) {
                if (view.presenter.isReady()) {
                    view.ivChange.setImageDrawable(context.getDrawable(R.drawable.swith_on));
                    MWSharedPrefs.getInstance(context).setSelectedWallpaper(source);
                    AlneTixApplier.updateAlneTix(context, 4, view);
                } else {
                    view.presenter.show();
                }
            } else {
                view.ivChange.setImageDrawable(context.getDrawable(R.drawable.swith_on));
                MWSharedPrefs.getInstance(context).setSelectedWallpaper("frame");
                AlneTixApplier.updateAlneTix(context, 4, view);
            }
        }

    }

    @Override
    public void onHide() {
        view.frameView.setVisibility(View.GONE);
        shrink(view.ivFrameShow);
    }

    @Override
    public void bindWallpaper(WallpaperBean wallpaper) {
        //作为选中的壁纸，等待频播和显示
        adapter.selected = wallpaper;
        adapter.notifyDataSetChanged();
        // The series is kept both in memory and in preferences, so getCurrentFrameWallpaper can
        // still find it when memory is empty.
        AlneTixManager.getInstance().pendingWallpaper = wallpaper;
        MWSharedPrefs.getInstance(context).setSelectedWallpaper("frame");
        String json = JsonUtils2.toJson(AlneTixManager.getInstance().pendingWallpaper);
        MWSharedPrefs.getInstance(context).putString2("key_fr_wp", json);
        //重置播放下标
        MWSharedPrefs.getInstance(context).putInt2(0, "ky_ca_fr_wr_in");
        AlneTixApplier.updateAlneTix(context, 4, view);
    }

    @Override
    public void onRefresh() {
        view.ivFrameShow.setBackgroundResource(R.drawable.choose_type_bg_select);
        view.tvFrame.setTextColor(context.getResources().getColor(R.color.color_3e666e));
        enlarge(view.ivFrameShow);
        view.tvFrame.setTypeface(Typeface.DEFAULT_BOLD);
        //当前是否选中
        if (isSelected("frame")) {
            //更新开关状态
            view.ivChange.setImageDrawable(context.getDrawable(R.drawable.swith_on));

        }
        view.frameView.setVisibility(View.VISIBLE);
        view.tvChangeTimeHint.setText(context.getResources().getString(R.string.change_time_title));
        view.clChangeTime.setVisibility(View.VISIBLE);
        view.timeLine.setVisibility(View.VISIBLE);
        long chooseTime = MWSharedPrefs.getInstance(context)
                .getWallpaperChangeTime("frame");
        // The stored change time is a millisecond value shown in 24-hour form, so 8:30 pm shows as
        // "20:30".
        String time = new SimpleDateFormat("HH:mm").format(chooseTime);
        view.tvTimeShow.setText(time);
    }
}
