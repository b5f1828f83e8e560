package cheermvp;

import com.belbera.customizechanger.bean.CheerRankBean;
import com.belbera.customizechanger.bean.CheerUser;

import java.util.List;

/** A cheer rank list's answers from its presenter; load states 1 loading, 2 list, 3 empty, 4 network error. */
public interface CheerRankView {

    void setLoadState(int state);

    void setAdapterData(List<CheerUser> userList);

    void showMyRank(CheerRankBean.MineRank rank);

    void appendUsers(List<CheerUser> userList);

    void reload();
}
