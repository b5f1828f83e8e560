package contract;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserStateBean;

/** What the nickname editor's presenter tells its view. */
public interface INickNameView {

    void showWaitDialog();

    void hideWaitDialog();

    void onUserStateResult(ResultData<UserStateBean> data);
}
