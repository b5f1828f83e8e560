package dd;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

/** Counts the REMAINING milliseconds down, handing each tick and the end to the controller's callbacks. */
public final class PromotionCountDownTimer extends CountDownTimer {
    public final CountdownController controller;

    public PromotionCountDownTimer(Ref.LongRef remaining, CountdownController controller, long interval) {
        super(remaining.element, interval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (controller.onTick != null) {
            controller.onTick.invoke(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (controller.onFinish != null) {
            controller.onFinish.invoke();
        }
    }
}
