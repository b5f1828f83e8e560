package base;

import com.obrora.pay_wx.activity.UnitedBuySuccessActivity;

/** The united VIP success screen's taps: 0 back, 1 the exchange button (done: back to the VIP screen). */
public final class SuccessClickListener implements android.view.View.OnClickListener {
    public final UnitedBuySuccessActivity activity;
    public final int which;

    public SuccessClickListener(UnitedBuySuccessActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(android.view.View v) {
        if (which == 1) {
            activity.setResult(android.app.Activity.RESULT_OK);
        }
        activity.finish();
    }
}
