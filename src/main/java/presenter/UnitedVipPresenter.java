package presenter;

import android.content.Intent;

import com.obrora.pay_wx.R;
import com.obrora.pay_wx.activity.UnitedBuySuccessActivity;
import com.obrora.pay_wx.fragment.impl.UnitedVipFragmentView;

import java.text.DecimalFormat;

import billing.StatsManager;
import pay.PayCallback;

/**
 * The united VIP page's logic: its product's price (scene 2 from the server) and the pay's result; a paid order
 * opens the success screen with the exchange code the server gave.
 */
public final class UnitedVipPresenter extends ActivityPresenter<UnitedVipFragmentView> {

    public boolean pendingReconnect;

    public final StatsManager.Listener trackerListener = (scene, items) -> {
        if (scene != 2 || view == null || view.priceText == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            pendingReconnect = true;
            return;
        }
        view.priceText.setText(new DecimalFormat("#.##").format(items.get(0).price / 100.0F));
    };

    public final PayCallback payListener = (code, orderId, message) -> {
        if (view == null || view.getActivity() == null) {
            return;
        }
        if (code == 0) {
            Intent intent = new Intent(view.getActivity(), UnitedBuySuccessActivity.class);
            intent.putExtra("keyCode", message);
            view.getActivity().startActivity(intent);
        } else if (code == -3) {
            view.showToast(view.getActivity().getString(R.string.wx_not_installed));
        } else {
            view.showToast(view.getActivity().getString(R.string.wx_pay_failed));
        }
    };
}
