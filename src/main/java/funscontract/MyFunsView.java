/*
 * Receives the fans presenter's results: a first page replaces the list, later pages append, and
 * one row redraws after a follow change.
 */
package funscontract;

import com.belbera.customizechanger.bean.MyFunsBean;

import java.util.List;

/** What the fans list's presenter tells its view. */
public interface MyFunsView {

    void setGroupVisible(boolean b);

    void setAdapterData(List<? extends MyFunsBean> list);

    void appendData(List<? extends MyFunsBean> list);

    void finishRefresh();

    void notifyItemChangedAt(int position);

    void showEmptyState();

    void showNoMoreData();
}
