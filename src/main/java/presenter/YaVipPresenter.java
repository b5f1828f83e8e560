package presenter;

import android.os.Bundle;
import android.view.View;

import com.obrora.pay_wx.R;
import com.obrora.pay_wx.fragment.impl.YaVipFragmentView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import analytics.EventTracker;
import billing.SkuItem;
import billing.StatsManager;
import pay.PayCallback;
import pay.PayManager;
import pay.PayRequest;

/**
 * The VIP page's logic: its two plans (scene 3 products from the server) on the radio buttons, the pay of the
 * chosen one through WeChat, and what a pay's result shows.
 */
public final class YaVipPresenter extends ActivityPresenter<YaVipFragmentView> {

    public List<SkuItem> skuList = new ArrayList<>();
    public int selectedIndex;
    public String source = "Member";
    /** 0 none, 2 a login started from the buy button (the pay goes on after it), 1 done. */
    public int loginState;
    public boolean showPlans;
    public boolean needsRefresh;

    public final StatsManager.Listener trackerListener = (scene, items) -> {
        if (scene != 3 || view == null || view.rootView == null) {
            return;
        }
        if (items == null) {
            needsRefresh = true;
            return;
        }
        skuList = items;
        showPlans = !items.isEmpty();
        if (items.size() > 0) {
            view.monthlyOption.setText(planText(items.get(0)));
        }
        if (items.size() > 1) {
            view.yearlyOption.setText(planText(items.get(1)));
        }
        view.planGroup.setVisibility(showPlans ? View.VISIBLE : View.GONE);
        // a VIP's page keeps its VIP state (no plans) when they come
        view.updateVipState(PayManager.getInstance().isLoggedIn());
    };

    public final PayCallback payListener = (code, orderId, message) -> {
        if (view == null || view.getActivity() == null) {
            return;
        }
        view.actionButton.setText(R.string.wx_open_vip);
        if (code == 0) {
            view.successLayout.setVisibility(View.VISIBLE);
            view.showToast(view.getActivity().getString(R.string.mi_become_vip));
        } else if (code == -3) {
            view.showToast(view.getActivity().getString(R.string.wx_not_installed));
        } else {
            view.showToast(view.getActivity().getString(R.string.wx_pay_failed));
        }
    };

    String planText(SkuItem item) {
        return view.getActivity().getString(R.string.wx_plan, item.name, formatPrice(item.price / 100.0F), item.getUnit());
    }

    public String formatPrice(float price) {
        return new DecimalFormat("#.##").format(price);
    }

    public void logEvent(String event, Bundle bundle) {
        EventTracker.logEvent(view.getActivity(), event, bundle);
    }

    /** Pays the chosen plan (scene 3); the button shows the loading text until the result comes. */
    public void startPurchase() {
        if (skuList.isEmpty()) {
            view.showToast(view.getActivity().getString(R.string.wx_pay_failed));
            return;
        }
        view.actionButton.setText(R.string.loading);
        PayRequest.Builder builder = PayRequest.builder();
        builder.request.scene = 3;
        builder.request.payInfo = skuList.get(Math.min(selectedIndex, skuList.size() - 1));
        PayManager.getInstance().startPay(builder.request);
    }
}
