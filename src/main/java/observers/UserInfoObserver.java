/*
 * Copies each UserInfo the view model emits into the base step fragment. Gender and birthday go
 * into the fragment's own userInfo, then to the radio group and birthday label, and the Next
 * button is marked selected when both are set. Each widget is null-checked, so an emission that
 * comes before the views are bound only updates the copy.
 */
package observers;

import androidx.lifecycle.Observer;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.perfect.viewmodel.UserInfo;
import com.belbera.customizechanger.ui.fragment.perfect.impl.UserBaseFragView;

/**
 * Shows the view model's sex and birthday on the profile completion's base step; its Next button is marked ready
 * once both are given.
 */
public final class UserInfoObserver implements Observer<UserInfo> {

    public final UserBaseFragView view;

    public UserInfoObserver(UserBaseFragView view) {
        this.view = view;
    }

    @Override
    public void onChanged(UserInfo info) {
        if (info == null) {
            return;
        }
        view.userInfo.setGender(info.getGender());
        view.userInfo.setBir(info.getBir());
        if (view.mRadioGroup != null) {
            // Gender 1 maps to the male button and 2 to the female button; any other value, such
            // as -1, clears the choice.
            int id = info.getGender() == 1 ? R.id.rb_male : info.getGender() == 2 ? R.id.rb_female : -1;
            if (view.mRadioGroup.getCheckedRadioButtonId() != id) {
                if (id == -1) {
                    view.mRadioGroup.clearCheck();
                } else {
                    view.mRadioGroup.check(id);
                }
            }
        }
        // An empty birthday leaves the label's current text as it is.
        if (view.mTvSelBir != null && !info.getBir().isEmpty()) {
            view.mTvSelBir.setText(info.getBir());
        }
        if (view.mUserInfoFinish != null) {
            // For example, gender 2 with an empty birthday stays unselected, and so does gender -1
            // with any birthday.
            view.mUserInfoFinish.setSelected(info.getGender() != -1 && !info.getBir().isEmpty());
        }
    }
}
