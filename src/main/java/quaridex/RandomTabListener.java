package quaridex;

import alnetix.WheelPickerDialog;

import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

/**
 * 切换时间的监听
 */
public final class RandomTabListener implements WheelPickerDialog.PickListener {
    /**
     * Presenter of the random tab, held for the time-picker callback.
     */
    public final RandomTabPresenter presenter;

    public RandomTabListener(RandomTabPresenter presenter) {
        this.presenter = presenter;
    }

    /** Shows the picked interval and times the change by it, as switching random on does with the stored one. */
    @Override
    public void onPick(int index) {
        presenter.view.tvTimeShow.setText(presenter.pageNames.get(index));
        WallpaperConfigs.WallpaperConfig config = WallpaperConfigs.defaultConfig;
        config.delayCycleIndex = index + 1;
        WallpaperConfigs.ConfigStore.saveConfig(config);
        LiveWallpaperService.resetRefreshSchedule();
    }
}
