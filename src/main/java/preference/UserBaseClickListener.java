/*
 * One listener instance is made per button, each with its own kind code, and onClick dispatches on
 * that code. Both the picker path and onTimeSelected write the birthday into view.userInfo. The
 * Next path validates a copy of that data, saves it through the host activity's presenter, and
 * navigates only from the save callback.
 */
package preference;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.perfect.PerfectUserInfoActivity;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo;
import com.belbera.customizechanger.ui.dialog.BirthdayPickerDialog;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseFragView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.ToastUtil;
import picker.DateTimePicker;
import wheel.WheelView;

/**
 * The taps of the profile completion's base step, told apart by KIND: 0 back (closes the screen), 1 skip (on to
 * the preference step, nothing saved), 2 the birthday (a year-month-day wheel picker), 3 Next (sex and birthday
 * saved, then the preference step). The birthday picked comes back through {@link #onTimeSelected}.
 */
public final class UserBaseClickListener implements View.OnClickListener, DateTimePicker.Listener {

    /**
     * Used both to parse the stored birthday for the picker and to format the picked one, so the
     * two round-trip, e.g. 1990-05-17.
     */
    public static final String BIRTHDAY_FORMAT = "yyyy-MM-dd";

    public final UserBaseFragView view;
    public final int kind;

    public UserBaseClickListener(UserBaseFragView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = view.getHostActivity();
        // With no host activity, every tap is ignored.
        if (activity == null) {
            return;
        }
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                NavHostFragment.findNavController(view.fragment).navigate(R.id.userBase2Preference);
                break;
            case 2:
                showBirthdayPicker(activity);
                break;
            case 3: {
                UserInfo info = new UserInfo(view.userInfo.getGender(), view.userInfo.getBir());
                // A gender of -1 counts as not chosen, and an empty birthday string fails the
                // check too. Either one stops the save with the incomplete toast.
                if (info.getGender() == -1 || info.getBir().isEmpty()) {
                    ToastUtil.show(R.string.perfect_info_base_incomplete);
                    return;
                }
                ((PerfectUserInfoActivity) activity).presenter.saveUserInfo(info, () -> {
                    // The save may return after the user has left the step, so navigation runs
                    // only while the fragment is still added. Asking a detached fragment for its
                    // NavController would throw.
                    if (view.fragment != null && view.fragment.isAdded()) {
                        NavHostFragment.findNavController(view.fragment).navigate(R.id.userBase2Preference);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    /** Year, month and day wheels from 1900 to today, on the birthday given or else on the step's default day. */
    public void showBirthdayPicker(FragmentActivity activity) {
        // 1 | 2 | 4 asks for year, month and day, the same type flags that wheel() passes one at a
        // time below.
        DateTimePicker picker = new DateTimePicker(activity, 1 | 2 | 4, this);
        picker.dialog = new BirthdayPickerDialog(activity);
        picker.initView();
        Calendar start = Calendar.getInstance();
        // The earliest choosable day is 1 January 1900 at midnight. The end is the current moment,
        // so no future day can be picked.
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        picker.startTime = start;
        picker.endTime = Calendar.getInstance();
        picker.yearWheel = wheel(picker, 1, 1.2F);
        picker.monthWheel = wheel(picker, 2, 1.0F);
        picker.dayWheel = wheel(picker, 4, 1.0F);
        // Falls back to the view's default day when no birthday is stored or the stored one can't
        // be parsed. A stored 1990-05-17 starts the wheels on that date.
        long selected = view.defaultBirthdayMillis;
        try {
            if (!view.userInfo.getBir().isEmpty()) {
                selected = new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.US).parse(view.userInfo.getBir()).getTime();
            }
        } catch (ParseException ignored) {
            // a birthday in another form: the picker starts on the default day
        }
        picker.setSelectedTime(selected);
        picker.updateWheels();
        picker.dialog.showPicker();
    }

    /**
     * Each wheel reports its selection to the picker and takes its labels from it, since the
     * picker acts as both listener and formatter.
     */
    private static WheelView wheel(DateTimePicker picker, int type, float weight) {
        WheelView wheel = picker.createWheel(type, weight);
        wheel.setOnSelectedListener(picker);
        wheel.setFormatter(picker);
        return wheel;
    }

    @Override
    public void onTimeSelected(DateTimePicker picker, Date date) {
        // A fixed locale keeps the text in the same form that showBirthdayPicker parses, whatever
        // the device locale.
        String birthday = new SimpleDateFormat(BIRTHDAY_FORMAT, Locale.US).format(date);
        // Both the view's own copy and the view model are updated. The Next check reads
        // view.userInfo, and the view model gets a new UserInfo carrying the current sex with the
        // new birthday.
        view.userInfo.setBir(birthday);
        view.getUserInfoViewModel().changeUserInfo(new UserInfo(view.userInfo.getGender(), birthday));
    }
}
