package ge;

import android.content.Intent;
import android.view.View;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.userinfoedit.EditDescActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.EditNickNameActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.impl.UserInfoEditView;
import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;

import e4.GenderSelectListener;

/**
 * The profile edit screen's taps: 0 avatar (picker, once permitted), 1 nickname and 2 introduction (their editors,
 * request 16386, whose result 16387 refreshes the screen), 3 gender (the gender sheet; confirm keeps the choice),
 * 4 birthday (its picker, BirthdayPickerDialog, is not built yet: nothing).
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
                if (view.genderDialog == null) {
                    view.genderDialog = new GenderSelectDialog(view.activity);
                    view.genderDialog.mSelectListener = new GenderSelectListener() {
                        @Override
                        public void onConfirm() {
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
                view.genderDialog.mOriginalGender = view.genderDialog.mSelectedGender = view.userInfoStore.getGender();
                view.genderDialog.show();
                break;
            default:
                break;
        }
    }
}
