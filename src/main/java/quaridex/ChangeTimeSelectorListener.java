package quaridex;

import android.view.View;

import app.wallpaper.lockscreen.WallpaperScheduleUtil;

import picker.DateTimePicker;

import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the auto wallpaper fragment view for time picker callbacks.
 */
public final class ChangeTimeSelectorListener implements DateTimePicker.Listener {

    public final AlneTixFragmentView view;

    public ChangeTimeSelectorListener(AlneTixFragmentView view) {
        this.view = view;
    }

    /**
     * The picked time becomes the change time of the mode shown (calendar when its list is
     * visible, else frame), under the keys MWSharedPrefs.getWallpaperChangeTime reads.
     */
    @Override
    public final void onTimeSelected(DateTimePicker picker, Date date) {
        boolean calendar = view.calendarView.getVisibility() == View.VISIBLE;
        String type = calendar ? "calendar" : "frame";
        MWSharedPrefs.getInstance(view.requireActivity())
                .putLong2(date.getTime(), calendar ? "ky_ca_wp_ch_ti" : "ky_fr_wp_ch_ti");
        view.tvTimeShow.setText(new SimpleDateFormat("HH:mm").format(date));
        WallpaperScheduleUtil.setSchedule(view.presenter.parseDate(type), calendar);
    }
}
