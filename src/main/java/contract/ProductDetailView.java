package contract;

import com.belbera.customizechanger.bean.StickerShopDetailBean;

/** What the product page's presenter drives in its view. */
public interface ProductDetailView {

    void showNetworkError(boolean isShow);

    void showProductDetail(StickerShopDetailBean shopDetailInfo);

    void showToastMessage();

    void finishRefresh();
}
