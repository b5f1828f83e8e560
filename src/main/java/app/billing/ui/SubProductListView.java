/*
 * Contract for a screen that lists sub-products or shows an empty state.
 */
package app.billing.ui;

import com.belbera.customizechanger.bean.SubProductDetailInfo;

import ui.PresenterView;

import java.util.List;

public interface SubProductListView extends PresenterView.ActivityView {

    void showEmpty();

    void showSubProducts(List<SubProductDetailInfo> productDetailInfo);

}
