package paylistener;

import com.obrora.pay_wx.activity.UnitedVipActivity;

import billing.SkuItem;
import pay.PayManager;
import pay.PayRequest;
import paydialog.PayDialogFragment;

/** The united VIP pay sheet's pay tap on the VIP screen: the product is paid through WeChat under scene 2. */
public final class WxPayListener implements PayDialogFragment.Listener {
    public final UnitedVipActivity activity;

    public WxPayListener(UnitedVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPay(SkuItem item) {
        PayRequest.Builder builder = PayRequest.builder();
        builder.request.scene = 2;
        builder.request.payInfo = item;
        PayManager.getInstance().startPay(builder.request);
    }
}
