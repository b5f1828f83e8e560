package creatorcontract;

import com.belbera.customizechanger.bean.CreatorNotice;

import java.util.List;

/** The creator notice screen as its presenter drives it: the loader, then the tabs of questions. */
public interface CreatorNoticeContractView {
    void setLoadingVisible(boolean visible);

    void showNotices(List<CreatorNotice> notices);
}
