package rb;

import android.view.View;

import com.belbera.customizechanger.ui.activity.debug.DebugAddIncomeActivity;

import f4.DatePickerView;

/** The add-income form's date line: a tap opens the date picker on it. */
public final class AddIncomeDateClickListener implements View.OnClickListener {
    public final DebugAddIncomeActivity activity;

    public AddIncomeDateClickListener(DebugAddIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.helper == null) {
            activity.helper = new DatePickerView(activity, activity.dateText);
        }
        activity.helper.show();
    }
}
