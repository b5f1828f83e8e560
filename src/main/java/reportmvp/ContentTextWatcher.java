/*
 * Only afterTextChanged does work. After each edit it writes the description's length and the
 * fixed limit 200 into the counter through a format string; for example, 37 typed characters give
 * the arguments 37 and 200.
 */
package reportmvp;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.report.impl.ReportActivityView;

/** Keeps the description's counter ("n/200") current as the user types. */
public final class ContentTextWatcher implements TextWatcher {
    public final ReportActivityView view;

    public ContentTextWatcher(ReportActivityView view) {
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
        view.desNumLabel.getValue().setText(view.activity.getString(R.string.mw_des_num_rule, s.length(), 200));
    }
}
