/*
 * Runs when the offer countdown ends and sets the hour, minute and second fields of the promotion
 * view to "00".
 */
package bd;

import com.belbera.customizechanger.ui.activity.promotion.impl.VipPromotionActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The offer window is over: the countdown shows zero. */
public final class CountdownFinishCallback implements Function0<Unit> {
    public final VipPromotionActivityView view;

    public CountdownFinishCallback(VipPromotionActivityView view) {
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // Only tvHour is checked. When it is null the view isn't bound and nothing is written.
        if (view.tvHour != null) {
            view.tvHour.setText("00");
            view.tvMinute.setText("00");
            view.tvSecond.setText("00");
        }
        return Unit.INSTANCE;
    }
}
