package he;

import com.belbera.customizechanger.bean.UserInfoUpdateBean;

/** What the profile edit screen's presenter tells its view. */
public interface UserInfoEditViewContract {

    /** Which profile fields may still change. */
    void applyUserInfoUpdate(UserInfoUpdateBean bean);
}
