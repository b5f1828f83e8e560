package profit;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.ui.activity.profit.impl.BindRecAccActivityView;

/** The receiving account form's phone field: bold while it holds text, as a saved value shows. */
public final class PhoneTextWatcher implements TextWatcher {
    public final BindRecAccActivityView view;

    public PhoneTextWatcher(BindRecAccActivityView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.mEtPhoneNum.setTypeface(null, s.length() > 0 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
