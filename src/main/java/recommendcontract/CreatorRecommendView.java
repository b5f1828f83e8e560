/*
 * Five screen callbacks: two toggle the loading and network-error groups, one fills the creator
 * list, and two report skipping or open the main screen.
 */
package recommendcontract;

import com.belbera.customizechanger.bean.ListUserFollowBean;

import java.util.List;

/** What the recommend page's presenter drives. */
public interface CreatorRecommendView {

    void showLoading(boolean visibility);

    void showNetworkGroup(boolean visibility);

    void showCreators(List<ListUserFollowBean.CreatorVoListBean> creators);

    void onRecommendSkipped();

    void openMainActivity();
}
