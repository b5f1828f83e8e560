/*
 * Calls the presenter makes on a message list: switch loading, empty and network-error states,
 * replace or append rows, and end a refresh or load more.
 */
package messagecontract;

import com.belbera.customizechanger.bean.MessageBean;

import java.util.List;

/** A message list as its presenter drives it. */
public interface MessageView {
    void setLoading(boolean loading);

    void setAdapterData(List<MessageBean> beans);

    void appendMessages(List<MessageBean> beans);

    void showEmptyState(boolean empty);

    void showNetworkState(boolean isError);

    void finishLoadMore();

    void finishRefresh();
}
