package quaridex;

import picker.CalendarPicker;

import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

/**
 * Holds the auto wallpaper fragment view for time picker callbacks.
 */
public final class ChangeTimeSelectorListener implements CalendarPicker.Listener {

    public final AlneTixFragmentView view;

    public ChangeTimeSelectorListener(AlneTixFragmentView view) {
        this.view = view;
    }

}
