package messagecontract;

import com.belbera.customizechanger.bean.MessageBean;

import java.util.List;

/** The comment messages' screen as its presenter drives it. */
public interface MessageCommentListView {
    void showLoading(boolean visible);

    void showNetworkError(boolean visible);

    void showEmpty(boolean visible);

    void finishRefresh();

    void finishLoadMore();

    void setAdapterData(List<MessageBean> data);

    void appendAdapterData(List<MessageBean> data);
}
