package rb;

import android.widget.RadioGroup;

import com.belbera.customizechanger.ui.activity.debug.DebugAddDataActivity;

/** The add-data form's media type: the checked button's type (its tag) is what the form sends. */
public final class DataTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final DebugAddDataActivity activity;

    public DataTypeCheckedListener(DebugAddDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        group.setTag(checkedId == -1 ? null : group.findViewById(checkedId).getTag());
    }
}
