/*
 * Sends the debug add-income form. The icon id and eCPM fields are both required and trimmed, and
 * they go with the date text to the server. On the main thread, ret 200 shows the result and
 * closes the form, while any other reply or an error shows a toast and leaves the form open.
 */
package rb;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.ui.activity.debug.DebugAddIncomeActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The add-income form's submit: the icon id, eCPM and date go to the server, which keeps them for the user. */
public final class AddIncomeSubmitListener implements View.OnClickListener {
    public final DebugAddIncomeActivity activity;

    public AddIncomeSubmitListener(DebugAddIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The two fields are found by numeric resource id; both are read as text and sent
        // unparsed.
        String iconId = ((TextView) activity.findViewById(2131362309)).getText().toString().trim();
        String ecpm = ((TextView) activity.findViewById(2131362310)).getText().toString().trim();
        if (TextUtils.isEmpty(iconId) || TextUtils.isEmpty(ecpm)) {
            ToastUtil.showText("Fill in the icon id and the eCPM");
            return;
        }
        // The date text is sent as it stands, without a check.
        ApiServiceProvider.getApiService().debugAddIncome(iconId, ecpm, activity.dateText.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getRet() == 200) {
                        ToastUtil.showText("Saved: " + result.getResult());
                        activity.finish();
                    } else {
                        ToastUtil.showText(result == null ? "Not saved" : "Not saved (" + result.getRet() + ")");
                    }
                }, e -> ToastUtil.showText("Not saved: " + e.getMessage()));
    }
}
