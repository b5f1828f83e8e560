package listeners;

import android.widget.RadioGroup;

import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseFragView;

/** The gender checked on the profile completion's base step (male 1, female 2) goes to the screen's view model. */
public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final UserBaseFragView view;

    public GenderCheckListener(UserBaseFragView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int gender = checkedId == -1 ? -1 : checkedId == com.belbera.customizechanger.R.id.rb_male ? 1 : 2;
        view.userInfo.setGender(gender);
        view.getUserInfoViewModel().changeUserInfo(new UserInfo(gender, view.userInfo.getBir()));
    }
}
