/*
 * Sends the debug add-data form. It reads the two count fields and the media type that
 * DataTypeCheckedListener stores as the radio group's tag, and refuses to send while any of them
 * is missing; otherwise they go to the server with the date text. On the main thread, ret 200
 * shows the result and closes the form, and anything else shows why nothing was saved.
 */
package rb;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.ToastUtil;
import app.network.ApiServiceProvider;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.debug.DebugAddDataActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** The add-data form's submit: its views, gets, media type and date go to the server, which keeps them for the user. */
public final class AddDataSubmitListener implements View.OnClickListener {
    public final DebugAddDataActivity activity;

    public AddDataSubmitListener(DebugAddDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String views = ((TextView) activity.findViewById(R.id.et_view_count)).getText().toString().trim();
        String gets = ((TextView) activity.findViewById(R.id.et_get_count)).getText().toString().trim();
        // The tag is null until a button is checked, and null again after the check is cleared.
        Object type = activity.radioGroup.getTag();
        if (TextUtils.isEmpty(views) || TextUtils.isEmpty(gets) || type == null) {
            ToastUtil.showText("Fill in both counts and a media type");
            return;
        }
        // The date is sent as it stands, without a check, and the counts go as trimmed text, not
        // as numbers.
        ApiServiceProvider.getApiService().debugAddData(views, gets, type.toString(), activity.dateText.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getRet() == 200) {
                        ToastUtil.showText("Saved: " + result.getResult());
                        activity.finish();
                    } else {
                        // A null reply and a non-200 ret both keep the form open; only the latter
                        // shows the ret code.
                        ToastUtil.showText(result == null ? "Not saved" : "Not saved (" + result.getRet() + ")");
                    }
                }, e -> ToastUtil.showText("Not saved: " + e.getMessage()));
    }
}
