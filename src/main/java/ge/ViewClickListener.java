/*
 * Handles every tap on the profile edit screen; the integer given at construction chooses the
 * action. It reads and writes the shared UserInfoEditView: its presenter, activity, userInfoStore,
 * dialogs and text labels. The nickname and introduction editors are both started for a result
 * with the same request code. The gender dialog is made once and kept on the view, while the date
 * picker is built again on every tap.
 */
package ge;

import android.content.Intent;
import android.view.View;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.userinfoedit.EditDescActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.EditNickNameActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.impl.UserInfoEditView;
import com.belbera.customizechanger.ui.dialog.BirthdayPickerDialog;
import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import e4.GenderSelectListener;
import picker.DateTimePicker;
import preference.UserBaseClickListener;
import wheel.WheelView;

/**
 * The profile edit screen's taps: 0 avatar (picker, once permitted), 1 nickname and 2 introduction (their editors,
 * request 16386, whose result 16387 refreshes the screen), 3 gender (the gender sheet; confirm keeps the choice),
 * 4 birthday (year, month and day wheels on the saved birthday; confirm keeps the day picked).
 */
public final class ViewClickListener implements View.OnClickListener {

    private final UserInfoEditView view;
    private final int which;

    public ViewClickListener(UserInfoEditView view, int which) {
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        switch (which) {
            case 0:
                view.presenter.pickAvatar();
                break;
            case 1:
                view.activity.startActivityForResult(new Intent(view.activity, EditNickNameActivity.class), 16386);
                break;
            case 2:
                view.activity.startActivityForResult(new Intent(view.activity, EditDescActivity.class), 16386);
                break;
            case 3:
                // The dialog and its listener are made only on the first tap and kept on the view;
                // later taps reuse them.
                if (view.genderDialog == null) {
                    view.genderDialog = new GenderSelectDialog(view.activity);
                    view.genderDialog.mSelectListener = new GenderSelectListener() {
                        @Override
                        public void onConfirm() {
                            // The store is written before the label, so the choice is saved even
                            // when the label view is null. Gender 1 shows the male text, 2 the
                            // female text, and any other value clears the label.
                            view.userInfoStore.saveGender(view.genderDialog.mSelectedGender);
                            if (view.mTvGender != null) {
                                int gender = view.genderDialog.mSelectedGender;
                                view.mTvGender.setText(gender == 1 ? view.context.getString(R.string.gender_male)
                                        : gender == 2 ? view.context.getString(R.string.gender_female) : "");
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                }
                // Both the original and the selected gender are reset from the store before each
                // show, so a choice left unconfirmed last time doesn't carry into the next
                // opening.
                view.genderDialog.mOriginalGender = view.genderDialog.mSelectedGender = view.userInfoStore.getGender();
                view.genderDialog.show();
                break;
            case 4: {
                // The callback formats the picked date with the same pattern and locale that parse
                // the saved birthday below, so a value saved here reads back into the wheels on
                // the next tap.
                DateTimePicker picker = new DateTimePicker(view.activity, 1 | 2 | 4, (p, date) -> {
                    String birthday = new SimpleDateFormat(UserBaseClickListener.BIRTHDAY_FORMAT, Locale.US).format(date);
                    view.userInfoStore.saveBirthday(birthday);
                    if (view.mTvBirthday != null) {
                        view.mTvBirthday.setText(birthday);
                    }
                });
                picker.dialog = new BirthdayPickerDialog(view.activity);
                picker.initView();
                // The range runs from midnight on 1 January 1900 to the moment of the tap, since
                // endTime is a fresh Calendar.getInstance().
                picker.startTime = Calendar.getInstance();
                picker.startTime.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
                picker.endTime = Calendar.getInstance();
                picker.yearWheel = picker.createWheel(1, 1.2F);
                picker.monthWheel = picker.createWheel(2, 1.0F);
                picker.dayWheel = picker.createWheel(4, 1.0F);
                // Each of the three wheels reports its selection to the picker and gets its labels
                // from the picker's formatter.
                for (WheelView wheel : new WheelView[] {picker.yearWheel, picker.monthWheel, picker.dayWheel}) {
                    wheel.setOnSelectedListener(picker);
                    wheel.setFormatter(picker);
                }
                try {
                    picker.setSelectedTime(new SimpleDateFormat(UserBaseClickListener.BIRTHDAY_FORMAT, Locale.US)
                            .parse(view.userInfoStore.getBirthday()).getTime());
                } catch (ParseException ignored) {
                    // none saved yet: the picker starts on today
                }
                // This runs after the range, the wheels and any saved date are set, so the wheels
                // are refreshed with all of them in place before the dialog shows.
                picker.updateWheels();
                picker.dialog.showPicker();
                break;
            }
            default:
                break;
        }
    }
}
