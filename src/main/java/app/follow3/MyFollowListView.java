/*
 * Fragment contract for a follow list, covering loading, refresh, load-more, replacing versus
 * appending follows, and item clicks.
 */
package app.follow3;

import com.belbera.customizechanger.bean.MyFollowBean;

import ui.PresenterView;

import java.util.List;

public interface MyFollowListView extends PresenterView.FragmentView {

    void showLoading();

    void onRefresh();

    void appendFollowList(List<MyFollowBean> follows);

    void onLoadMore();

    void showFollowList(List<MyFollowBean> follows);

    void onItemClick(int position);
}
