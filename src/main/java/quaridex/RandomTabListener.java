package quaridex;

import alnetix.WheelPickerDialog;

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
}
