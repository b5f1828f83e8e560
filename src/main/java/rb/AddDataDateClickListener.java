package rb;

import android.view.View;

import com.belbera.customizechanger.ui.activity.debug.DebugAddDataActivity;

import f4.DatePickerView;

/** The add-data form's date line: a tap opens the date picker on it. */
public final class AddDataDateClickListener implements View.OnClickListener {
    public final DebugAddDataActivity activity;

    public AddDataDateClickListener(DebugAddDataActivity activity) {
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
