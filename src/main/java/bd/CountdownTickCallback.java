/*
 * Turns each tick's remaining milliseconds into two-digit hours, minutes and seconds on the
 * promotion view.
 */
package bd;

import com.belbera.customizechanger.ui.activity.promotion.impl.VipPromotionActivityView;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A countdown tick: the time left of the offer as hours, minutes and seconds, two digits each. */
public final class CountdownTickCallback implements Function1<Long, Unit> {
    public final VipPromotionActivityView view;

    public CountdownTickCallback(VipPromotionActivityView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Long millis) {
        // Integer division drops the milliseconds. For example, 3,725,400 ms gives 3725 s, shown
        // as 01, 02 and 05.
        long seconds = millis / 1000;
        if (view.tvHour != null) {
            // Hours are not capped, so 100 hours shows "100". Locale.ENGLISH keeps ASCII digits
            // whatever the device locale.
            view.tvHour.setText(String.format(Locale.ENGLISH, "%02d", seconds / 3600));
            view.tvMinute.setText(String.format(Locale.ENGLISH, "%02d", seconds / 60 % 60));
            view.tvSecond.setText(String.format(Locale.ENGLISH, "%02d", seconds % 60));
        }
        return Unit.INSTANCE;
    }
}
