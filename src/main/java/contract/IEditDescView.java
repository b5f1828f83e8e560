package contract;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.UserStateBean;

/** What the introduction editor's presenter tells its view. */
public interface IEditDescView {

    void showWaitDialog();

    void hideWaitDialog();

    void onUserStateResult(ResultData<UserStateBean> data);
}
