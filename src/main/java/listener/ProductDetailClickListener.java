package listener;

import android.view.View;

import com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView;
import com.belbera.customizechanger.ui.dialog.ContactUsDialog;

/** The product page's taps: KIND 0 back, 1 reload after a network error, 2 consult (the contact dialog). */
public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductDetailActivityView view;
    public final int kind;

    public ProductDetailClickListener(ProductDetailActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            view.mActivity.finish();
        } else if (kind == 1) {
            // one reload at a time: showNetworkError enables it again
            v.setEnabled(false);
            view.getPresenter().loadProductDetail();
        } else {
            new ContactUsDialog(view.mActivity).show();
        }
    }
}
