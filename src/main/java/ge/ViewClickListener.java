package ge;

import android.content.Intent;
import android.view.View;

import com.belbera.customizechanger.ui.activity.userinfoedit.EditDescActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.EditNickNameActivity;
import com.belbera.customizechanger.ui.activity.userinfoedit.impl.UserInfoEditView;
import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;

/**
 * The profile edit screen's taps: 0 avatar (picker, once permitted), 1 nickname and 2 introduction (their editors,
 * request 16386, whose result 16387 refreshes the screen), 3 gender (the gender sheet), 4 birthday (no picker
 * on this screen's phone layout: nothing).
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
                }
                view.genderDialog.mOriginalGender = view.genderDialog.mSelectedGender = view.userInfoStore.getGender();
                view.genderDialog.show();
                break;
            default:
                break;
        }
    }
}
