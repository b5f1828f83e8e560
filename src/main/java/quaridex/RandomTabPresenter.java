/*
 * Controls the random tab of the automatic-switch screen. The constructor loads the interval
 * labels, reads whether custom images are enabled, and wires the custom-checkbox and add-picture
 * clicks. onShow toggles random mode: off marks "none" and stops the live wallpaper's timed
 * changes, while on marks "random", applies mode 1 and schedules changes from the interval index
 * stored under "ky_walpr_il". onRefresh restyles the tab and shows the saved interval.
 * refreshCustomPreview shows the number of custom images and the first one.
 */
package quaridex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ui.wallpaper.WallpaperSelectAnimator;
import alnetix.AlneTixApplier;
import app.gallery.CategoryAdapter;
import app.ui2.ClickHandler;
import app.common.DeviceUtils;
import app.telbelio.ClickDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.report.EventReporter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import java.util.Arrays;
import java.util.List;

/**
 * 随机频播的控制器
 */
public final class RandomTabPresenter extends WallpaperSelectAnimator {

    /**
     * Number of saved custom wallpaper paths, refreshed by refreshCustomPreview.
     */
    public int customCount = 0;
    public boolean customEnabled = false;
    /**
     * Interval labels from R.array.random_page_names; the stored interval index selects an entry,
     * so it must stay below this list's size.
     */
    public List<String> pageNames;
    public CategoryAdapter adapter;

    public RandomTabPresenter(FragmentActivity context, AlneTixFragmentView parent) {
        super(context, parent);
        // Progress is shown on the parent before the rest of setup runs.
        parent.presenter.showProgress();
        pageNames = Arrays.asList(this.context.getResources().getStringArray(R.array.random_page_names));
        customEnabled = MWSharedPrefs.getInstance(this.context).getBoolean("ky_csm_wpr_op", false);
        refreshCustomPreview();
        // Both listeners get this presenter plus a code: 4 for the custom checkbox and 5 for the
        // add-picture area.
        view.ivCheckCustom.setOnClickListener(new ClickHandler(this, 4));
        view.clAddPic.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public void onShow() {
        Bundle frameSource = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "random"));
        EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_click", frameSource);
        if (isSelected("random")) {
            //关闭时，隐藏选择时间
            view.clChangeTime.setVisibility(View.GONE);
            view.timeLine.setVisibility(View.GONE);
            //更新开关状态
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
            view.clChangeTime.setVisibility(View.VISIBLE);
            view.timeLine.setVisibility(View.VISIBLE);
            view.ivChange.setImageDrawable(context.getDrawable(R.drawable.swith_on));
            MWSharedPrefs.getInstance(context).setSelectedWallpaper("random");
            AlneTixApplier.updateAlneTix(context, 1, view);
            int chooseTime = MWSharedPrefs.getInstance(context)
                    .getInt(1, "ky_walpr_il");
            WallpaperConfigs.WallpaperConfig config = WallpaperConfigs.defaultConfig;
            // The config index is one above the stored picker index, so the default of 1 becomes
            // 2. A value of 0 is what switching off writes, so this branch never writes 0.
            config.delayCycleIndex = chooseTime + 1;
            WallpaperConfigs.ConfigStore.saveConfig(config);
            LiveWallpaperService.resetRefreshSchedule();
        }
    }

    @Override
    public void onHide() {
        view.randomView.setVisibility(View.GONE);
        shrink(view.ivRandomShow);
    }

    @Override
    public void bindWallpaper(WallpaperBean wallpaper) {
        // Binding only selects random mode and applies mode 1, whichever wallpaper is passed.
        MWSharedPrefs.getInstance(context).setSelectedWallpaper("random");
        AlneTixApplier.updateAlneTix(context, 1, view);
    }

    @Override
    public void onRefresh() {

        view.ivRandomShow.setBackgroundResource(R.drawable.choose_type_bg_select);
        view.tvRandom.setTextColor(context.getResources().getColor(R.color.color_3e666e));
        enlarge(view.ivRandomShow);
        view.tvRandom.setTypeface(Typeface.DEFAULT_BOLD);
        //当前是否选中
        if (isSelected("random")) {
            //更新开关状态
            view.ivChange.setImageDrawable(context.getDrawable(R.drawable.swith_on));
            view.clChangeTime.setVisibility(View.VISIBLE);
            view.timeLine.setVisibility(View.VISIBLE);
        }
        //自定义壁纸
        if (customEnabled) {
            view.ivCheckCustom.setImageDrawable(context.getDrawable(R.drawable.check_box));
        } else {
            view.ivCheckCustom.setImageDrawable(context.getDrawable(R.drawable.check_box_none));
        }
        int chooseTime = MWSharedPrefs.getInstance(context)
                .getInt(1, "ky_walpr_il");
        // The index stored under "ky_walpr_il", which defaults to 1, selects the label from
        // pageNames.
        view.tvTimeShow.setText(pageNames.get(chooseTime));
        view.randomView.setVisibility(View.VISIBLE);
        view.tvChangeTimeHint.setText(context.getResources().getString(R.string.execute_time_title));
    }

    /**
     * 更新自定义壁纸使用状态
     */
    public final void refreshCustomPreview() {
        // With at least one custom path, the first path is shown with 6 dp rounded corners; with
        // none, a plus placeholder is shown instead.
        customCount = MWSharedPrefs.getInstance(context).getWallpaperPaths().size();
        view.tvCustomPage.setText(String.format(context.getString(R.string.customized_count), customCount));
        if (customCount > 0) {
            Glide.with(context).load((String) MWSharedPrefs.getInstance(context).getWallpaperPaths().get(0))
                    .apply(new RequestOptions().transform(new RoundedCorners(DeviceUtils.dpToPx(context, 6f))))
                    .into(view.customIcon);
        } else {
            Glide.with(context).load(context.getDrawable(R.drawable.img_random_plus)).into(view.customIcon);
        }
    }
}
