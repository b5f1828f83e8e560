package dotsindicator;

import com.base.aicreater.widget.indictor.DotsIndicator;

/** Redraws a dots indicator when the pager's pages change. */
public final class IndicatorUpdater implements Runnable {
    public final DotsIndicator indicator;

    public IndicatorUpdater(DotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.refresh();
    }
}
