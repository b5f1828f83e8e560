/*
 * Presenter for the subscribe screen. Two methods open WebClientActivity with a server address
 * built from a string resource, plus a title. showBillingDetail reports a click event and then
 * starts the purchase through the BillingManager singleton once it is connected. onPaySuccess
 * reloads the subscription product list and hands it, or an empty state, to the presenter view.
 * source is the only state and is sent both as the order id and in the click event.
 */
package app.subscribe;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import app.wallpaper.task.SubProductListTask;

import app.billing.ui.BillingFlowView;
import app.billing.ui.SubProductListView;
import app.common.NetworkMonitor;
import app.network.ApiClientConfig;
import app.common.ToastUtil;
import app.torlevel.BillingManager;
import app.torlevel.ConnectionErrorAction;
import app.torlevel.LaunchPurchaseAction;
import app.torlevel.PurchaseResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.report.EventReporter;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;

import androidx.appcompat.widget.StringBundles;
import com.mw.torlevel.bean.BillingFlowDetail;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.web.WebClientActivity;

import java.util.List;

public final class SubscribePresenter extends AbstractMvpView<SubProductListView> implements BillingFlowView {
    /**
     * Empty until a caller sets it, and reported as it stands even when blank.
     */
    public String source = "";
    public final SubProductListTask loader = new SubProductListTask();

    @Override
    public final String getOrderId() {
        return source;
    }

    @Override
    public final void hideLoading() {
        Bundle bundle = new Bundle();
        // ApiClientConfig.serverUrl turns the resource string into the full address handed to the
        // web screen.
        bundle.putString("url", ApiClientConfig.serverUrl(mActivity.getResources().getString(2131886638)));
        bundle.putString("title", mActivity.getString(2131886562));
        WebClientActivity.start(mActivity, bundle);
    }

    @Override
    public final void showLoading() {
        Bundle bundle = new Bundle();
        bundle.putString("url", ApiClientConfig.serverUrl(mActivity.getResources().getString(2131886636)));
        bundle.putString("title", mActivity.getString(2131886561));
        WebClientActivity.start(mActivity, bundle);
    }

    @Override
    public final void showBillingDetail(BillingFlowDetail detail, String price) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(price, "price");
        String id = detail.productId;
        // The event bundle carries the source, the price and the product id.
        bundle = StringBundles.of("source", source, "price", price);
        bundle.putString("sku_id", id);
        EventReporter.reportEventBundle(MWApplication.instance, "memberpage_subscription_click", bundle);
        FragmentActivity fragmentActivity = getFragmentActivity();
        // Without a FragmentActivity the event is still reported, but no purchase starts.
        if (fragmentActivity != null) {
            BillingManager listener = BillingManager.Companion.getInstance(fragmentActivity);
            BillingManager billingManager = BillingManager.Companion.getInstance(fragmentActivity);
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
            PurchaseResultCallback callback = new PurchaseResultCallback(listener);
            // A subscription request while the client is ready but billing is not short-circuits
            // to result -2 without connecting again.
            if (Intrinsics.areEqual(detail.type, "subs") && billingManager.billingClient.isReady() && !billingManager.isBillingReady()) {
                callback.invoke(-2);
            } else {
                // Otherwise the purchase launches once connected, and a connection failure goes to
                // the same callback.
                billingManager.whenConnected(new LaunchPurchaseAction(billingManager, detail, fragmentActivity, callback, scope), new ConnectionErrorAction(callback));
            }
        }
    }

    @Override
    public final void onPaySuccess() {
        // The loader gets the activity before execute runs.
        loader.setParam(mActivity);
        loader.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                NetworkMonitor monitor = NetworkMonitor.getInstance();
                Activity activity2 = SubscribePresenter.this.mActivity;
                monitor.getClass();
                // Being offline adds an extra toast; the empty state is shown on every error.
                if (!NetworkMonitor.isNetworkAvailable(activity2)) {
                    ToastUtil.showRes(2131886478);
                }
                SubscribePresenter.this.mPresenterView.showEmpty();
            }

            @Override
            public final void onNext(Object o) {
                List list = (List) o;
                SubProductListView mvpView = SubscribePresenter.this.mPresenterView;
                // Throws on a null list instead of showing it.
                Intrinsics.checkNotNull(list);
                mvpView.showSubProducts(list);
            }
        });
    }
}
