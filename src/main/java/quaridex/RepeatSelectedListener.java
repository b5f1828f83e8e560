/*
 * Applies a repeat choice from the time picker. The first item's value is shown in tvRepeat, and
 * its index becomes the cycle index of the shared customConfigAlt. That config is saved and
 * rescheduled only while the live wallpaper service uses it.
 */
package quaridex;

import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallpaperConfigs;

import picker.SelectableItem;

import picker.TimePicker;

public final class RepeatSelectedListener implements TimePicker.Listener {

    public final AlneTixFragmentView view;

    public RepeatSelectedListener(AlneTixFragmentView view) {
        this.view = view;
    }

    @Override
    public final void onSelected(int[] indices, SelectableItem[] items) {
        // Only the first index and item are read, so both arrays must hold at least one entry.
        view.tvRepeat.setText(items[0].getValue());

        WallpaperConfigs.customConfigAlt.delayCycleIndex = indices[0];
        // only a service running with this config is updated
        if (kotlin.jvm.internal.Intrinsics.areEqual(LiveWallpaperService.config, WallpaperConfigs.customConfigAlt)) {
            WallpaperConfigs.ConfigStore.saveConfig(WallpaperConfigs.customConfigAlt);
            LiveWallpaperService.resetRefreshSchedule();
        }
    }
}
