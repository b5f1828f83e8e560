/*
 * Drives the subscription screen as a presenter-bound view. Its widgets are looked up lazily on
 * first access. initView registers purchaseListener on the BillingManager, reads the toast flag,
 * shows the loading dialog and posts two setup runnables. showSubProducts stores the product list
 * and fills each product's basePlanId and offerId from its extension JSON. It builds SkuInfo
 * entries and hands the subscription ones to BillingManager with a BillingCallback. Purchase
 * updates flow through ServiceCheckSubCoroutine into PurchaseSuccessHandler, and billing errors
 * toast and report. unbind detaches the listener and stops the title animation. products,
 * billingFlow and the two dialogs are shared with those callbacks.
 */
package com.belbera.customizechanger.ui.activity.subscribe.impl;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ui.BillingFlowView;
import app.billing.ui.SubProductListView;
import app.common.JsonUtils2;
import app.common.ToastUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dialog.UploadWaitingDialog;
import app.dispatch.SwitchRunnable;
import app.dispatch.SwitchRunnableSimple;
import org.greenrobot.eventbus.EventBus;
import app.torlevel.BillingManager;
import app.torlevel.ErrorCallback;
import app.torlevel.HandleSubPurchaseCoroutine;
import app.torlevel.SuccessCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.misc.AiPhotoHolder;
import app.common.AccountManager;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import app.report.EventReporter;
import app.sku.SkuAdapter;
import app.subscribe.BillingCallback;
import kotlin.text.StringsKt;
import ui.PresenterActivity;

import com.android.billingclient.api.Purchase;
import androidx.appcompat.widget.StringBundles;
import com.base.aicreater.utils.AiEventEmptyMsg;
import com.mw.torlevel.bean.BillingFlowDetail;
import com.mw.torlevel.bean.PricingPhaseDetail;
import com.mw.torlevel.bean.ProductInfo;
import com.mw.torlevel.bean.SkuInfo;
import com.mw.torlevel.bean.SubsOfferDetails;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.SubProductDetailInfo;
import com.belbera.customizechanger.bean.SubProductExtInfo;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.ServiceCheckSubCoroutine;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;
import com.belbera.customizechanger.ui.dialog.SubSuccessDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class SubscribeActivityView extends PresenterActivity<BillingFlowView> implements SubProductListView {

    /**
     * Each widget Lazy calls findViewById on its first getValue and caches the result, even null.
     * Reading one before the layout is set would cache null. LazyThreadSafetyMode.NONE adds no
     * locking, so access stays on one thread.
     */
    public final Lazy ivBack;
    public final Lazy rvSkuDetail;
    public final Lazy tvSub;
    public final Lazy tvRenewal;
    public final Lazy cardView;
    public final Lazy tvTerms;
    public final Lazy tvPrivacyPolicy;
    public final Lazy tvRestore;
    public final Lazy tvTitle;
    public final Lazy expandView;
    public final Lazy layoutTop;
    public final Lazy contentView;
    public final Lazy banner;
    public final Lazy indicator;
    public final Lazy viewMask;
    public final Lazy tvMask1;
    public final Lazy tvMask2;
    public final Lazy ivBadge;
    public final Lazy billingAdapter;

    /**
     * Cancelled in unbind only while it is running.
     */
    public AnimatorSet titleAnimator;
    public ObjectAnimator fadeAnimator;
    /**
     * Assigned by PurchaseSuccessHandler when a purchase succeeds.
     */
    public SubSuccessDialog successDialog;
    /**
     * Built once by showLoading and reused, then hidden by dismissLoading from several paths.
     */
    public UploadWaitingDialog loadingDialog;

    /**
     * Taken from the "intent_is_toast" extra, defaulting to false, and read only in unbind.
     */
    public boolean showToast;
    /**
     * Replaced only by a non-empty list passed to showSubProducts; an empty one leaves the
     * previous list.
     */
    public List<SubProductDetailInfo> products;
    /**
     * When null, reportSubscriptionFail and the success handler send no event.
     */
    public BillingFlowDetail billingFlow;

    /**
     * Starts at -1, which lies outside every list index.
     */
    public int selectedPosition;
    public final String TAG = "SubscribeActivityView";
    /**
     * Registered in initView and cleared in unbind so the manager stops calling into this view.
     */
    public final BillingManager.PurchaseListener purchaseListener;

    public SubscribeActivityView() {
        this.ivBack = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatImageView) activity.findViewById(R.id.iv_back);
            }
        });
        this.rvSkuDetail = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (RecyclerView) activity.findViewById(R.id.rv_sku_detail);
            }
        });
        this.tvSub = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_sub);
            }
        });
        this.tvRenewal = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_renewal);
            }
        });
        this.cardView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (CardView) activity.findViewById(R.id.view_bottom);
            }
        });
        this.tvTerms = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_terms);
            }
        });
        this.tvPrivacyPolicy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_privacy_policy);
            }
        });
        this.tvRestore = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_restore);
            }
        });
        this.tvTitle = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_title);
            }
        });
        this.expandView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) activity.findViewById(R.id.layout_expand);
            }
        });
        this.layoutTop = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) activity.findViewById(R.id.layout_top);
            }
        });
        this.contentView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ConstraintLayout) activity.findViewById(R.id.layout_content);
            }
        });
        this.banner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (Banner) activity.findViewById(R.id.banner);
            }
        });
        this.indicator = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (RectangleIndicator) activity.findViewById(R.id.indicator);
            }
        });
        this.viewMask = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return activity.findViewById(R.id.view_mask);
            }
        });
        this.tvMask1 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_mask_1);
            }
        });
        this.tvMask2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) activity.findViewById(R.id.tv_mask_2);
            }
        });
        this.ivBadge = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (AppCompatImageView) activity.findViewById(R.id.iv_badge);
            }
        });
        this.products = new ArrayList<>();
        this.selectedPosition = -1;
        // The adapter is created with the activity on first use, like the widgets.
        this.billingAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                Activity context = activity;
                return new SkuAdapter(context);
            }
        });
        this.purchaseListener = new BillingManager.PurchaseListener() {
            @Override
            public final void onPurchasesUpdated(List<? extends Purchase> lists) {
                // The check runs on SubscriptionChecker.scope rather than the activity's
                // lifecycle, which is why the handler re-checks that the activity is alive. A new
                // handler is made for each update.
                PurchaseSuccessHandler handler = new PurchaseSuccessHandler(SubscribeActivityView.this);
                BuildersKt.launch(SubscriptionChecker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCheckSubCoroutine(lists, handler, null));
            }

            public final void onPurchasesQueried(List<? extends Purchase> lists) {
                FragmentActivity hostActivity = SubscribeActivityView.this.getFragmentActivity();
                // With no host activity, the queried purchases are ignored.
                if (hostActivity != null) {
                    Activity context = SubscribeActivityView.this.activity;
                    BillingManager session = BillingManager.Companion.getInstance(context);
                    // An AppCompatActivity host gets its lifecycleScope, which is cancelled when
                    // the activity is destroyed. Any other host falls back to the manager's own
                    // scope.
                    if (hostActivity instanceof AppCompatActivity) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) new HandleSubPurchaseCoroutine(hostActivity, lists, session, null));
                    } else {
                        BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (kotlin.jvm.functions.Function2) new HandleSubPurchaseCoroutine(hostActivity, lists, session, null));
                    }
                }
            }

            @Override
            public final void onBillingError(int code) {
                SubscribeActivityView subscribeActivityView = SubscribeActivityView.this;
                // Codes 2 to 7 each pick their own message. Code 1 and every other code share one
                // message; for example, code 9 shows the default toast.
                switch (code) {
                    case 1:
                        ToastUtil.showRes(2131886862);
                        break;
                    case 2:
                        ToastUtil.showRes(2131886903);
                        break;
                    case 3:
                        ToastUtil.showRes(2131886902);
                        break;
                    case 4:
                        ToastUtil.showRes(2131886901);
                        break;
                    case 5:
                        ToastUtil.showRes(2131886898);
                        break;
                    case 6:
                        ToastUtil.showRes(2131886899);
                        break;
                    case 7:
                        ToastUtil.showRes(2131886900);
                        break;
                    default:
                        ToastUtil.showRes(2131886862);
                        break;
                }
                // Every code is reported and then the loading dialog is dismissed. For example,
                // code 9 is sent as message "9".
                subscribeActivityView.reportSubscriptionFail(code);
                SubscribeActivityView.this.dismissLoading();
            }
        };
    }

    // Price of the first infinitely recurring pricing phase of the plan's offer, or "" if none.
    public static String getRecurringPrice(SubProductDetailInfo info, ProductInfo productInfo) {
        String basePlanId = info.basePlanId;
        // A null or blank base plan returns "" without consulting offerMap. showSubProducts stores
        // "" when the extension has no basePlanId.
        if (basePlanId == null || StringsKt.isBlank(basePlanId)) {
            return "";
        }
        // The key is basePlanId followed directly by offerId; for example, "p1" and "o1" give
        // "p1o1". If no such entry exists, the lookup falls back to basePlanId alone.
        SubsOfferDetails details = productInfo.offerMap.get(info.basePlanId + info.offerId);
        Objects.toString(details);
        if (details == null) {
            details = productInfo.offerMap.get(info.basePlanId);
            Objects.toString(details);
        }
        if (details == null) {
            return "";
        }
        details.offerList.size();
        int size = details.offerList.size();
        String formattedPrice = "";
        for (int index = 0; index < size; index++) {
            PricingPhaseDetail detail = details.offerList.get(index);
            if (detail.recurrenceMode == 1) {
                formattedPrice = detail.formattedPrice;
                break;
            }
        }
        // No matching phase, or a match with a null formattedPrice, both yield "".
        return formattedPrice != null ? formattedPrice : "";
    }

    @Override
    public final int getLayoutId() {
        return 2131558473;
    }

    @Override
    public final void unbind() {
        // The toast shows only when no purchase is marked as happening, the toast flag is set, and
        // the order id is one of the four AI sources.
        if (!SubscriptionChecker.purchasing && (
                Intrinsics.areEqual(this.presenter.getOrderId(), "AI_photo") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "page_create_profile") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "AI_cartoon") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "AI_baby")
        ) && this.showToast) {
            ToastUtil.showRes(2131886710);
        }
        BillingManager.Companion factory = BillingManager.Companion;
        Activity context = activity;
        BillingManager session = factory.getInstance(context);
        // Clears the listener that initView installed, so later purchase callbacks do not reach
        // this view.
        session.listener = null;
        AnimatorSet running = this.titleAnimator;
        if (running != null && running.isRunning()) {
            AnimatorSet set = this.titleAnimator;
            if (set != null) {
                set.cancel();
            }
        }
        // The parent unbind runs last, after this method's own cleanup has used the presenter.
        super.unbind();
    }

    /**
     * For the four AI order ids, a logged-in user gets the AI feature opened and an
     * AiEventEmptyMsg(1) posted. A guest is sent to login with "fromPage". In both cases the
     * activity finishes. Any other order id leaves the screen untouched.
     */
    public final void checkAiFeatureAccess() {
        if (
                Intrinsics.areEqual(this.presenter.getOrderId(), "AI_photo") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "page_create_profile") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "AI_cartoon") ||
                        Intrinsics.areEqual(this.presenter.getOrderId(), "AI_baby")
        ) {
            if (AccountManager.isLoggedIn()) {
                AiPhotoHolder.open(this.presenter.getOrderId(), false);
                AiEventEmptyMsg msg = new AiEventEmptyMsg(1);
                EventBus.getDefault().post(msg);
            } else {
                Activity context = activity;
                Bundle bundle = new Bundle();
                bundle.putString("fromPage", this.presenter.getOrderId());
                LoginActivity.Navigator.start(context, bundle);
            }
            activity.finish();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so it can be called repeatedly.
     */
    public final void dismissLoading() {
        Dialog showing = this.loadingDialog;
        if (showing != null && showing.isShowing()) {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void initView() {
        BillingManager.Companion factory = BillingManager.Companion;
        Activity context = this.activity;
        BillingManager session = factory.getInstance(context);
        // The listener is attached before anything else so billing callbacks started from this
        // screen have a receiver.
        session.listener = this.purchaseListener;

        Intent intent = this.activity.getIntent();
        this.showToast = intent.getBooleanExtra("intent_is_toast", false);
        // Loading is shown first; the dismiss paths in showSubProducts, showEmpty and the billing
        // callbacks hide it again.
        showLoading();
        // Posting defers both runnables to the UI message queue until after initView returns.
        getTvPrivacyPolicy().post(new SwitchRunnableSimple(this, 12));
        getContentView().post(new SwitchRunnable(this, 11));
    }

    public final void showLoading() {
        // The dialog and its message are set up only on the first call.
        if (this.loadingDialog == null) {
            Activity context = this.activity;
            UploadWaitingDialog dialog = new UploadWaitingDialog(context);
            String string = dialog.getContext().getString(2131886814);
            dialog.message = string;
            this.loadingDialog = dialog;
        }
        Dialog current = this.loadingDialog;
        // Showing only when hidden keeps repeated calls from showing it twice.
        if (current != null && !current.isShowing()) {
            Dialog dialog2 = this.loadingDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.show();
        }
    }

    public final void bindSubscriptionInfo(SubProductDetailInfo info) {
        // With freeDays "0", the renewal line becomes INVISIBLE, which keeps its space in the
        // layout instead of removing it.
        if (Intrinsics.areEqual(info.getFreeDays(), "0")) {
            ((AppCompatTextView) this.tvSub.getValue()).setText(activity.getString(2131886755));
            ((AppCompatTextView) this.tvRenewal.getValue()).setVisibility(View.INVISIBLE);
        } else {
            String string = Intrinsics.areEqual(info.getFreeDays(), "1") ? activity.getString(2131886797) : activity.getString(2131886798);
            ((AppCompatTextView) this.tvSub.getValue()).setText(activity.getString(2131886511, info.getFreeDays()));
            ((AppCompatTextView) this.tvRenewal.getValue()).setVisibility(View.VISIBLE);
            TextView renewalView = (AppCompatTextView) this.tvRenewal.getValue();
            Context context = activity;
            Object[] objArr = new Object[2];
            objArr[0] = info.getFreeDays();
            // The renewal text's second argument is the price, a slash and a unit text; for
            // example, "$9.99" gives "$9.99/" followed by the unit.
            StringBuilder append = new StringBuilder().append(info.formattedPrice).append('/');
            int duration = info.getDuration();
            String durationUnit = info.getDurationUnit();
            // This text stays the unit when the lowercased durationUnit is none of "year", "month"
            // or "week".
            String string2 = activity.getString(2131886797);
            Locale CHINA = Locale.CHINA;

            // Lowercasing with a fixed locale makes the match independent of the device locale, so
            // "MONTH" still matches "month".
            String lowerCase = durationUnit.toLowerCase(CHINA);
            switch (lowerCase) {
                case "year":
                    string2 = activity.getString(2131886895);
                    break;
                case "month":
                    // A multi-month plan prefixes the count; duration 3 yields "3" followed by the
                    // month resource text, so the line reads "$9.99/3" plus that text.
                    if (duration > 1) {
                        string2 = duration + activity.getString(2131886292);
                        break;
                    } else {
                        string2 = activity.getString(2131886821);
                        break;
                    }
                case "week":
                    string2 = activity.getString(2131886406);
                    break;
            }
            objArr[1] = append.append(string2).toString();
            renewalView.setText(context.getString(2131886754, objArr));
        }
    }

    public final void reportSubscriptionFail(int code) {
        BillingFlowDetail flow = this.billingFlow;
        if (flow != null) {
            String orderId = this.presenter.getOrderId();
            String productId = flow.productId;
            String formattedPrice = flow.formattedPrice;
            // The numeric code is sent as text under "message"; for example, -13 becomes "-13".
            String valueOf = String.valueOf(code);
            Bundle bundle = StringBundles.of("source", orderId, "price", formattedPrice);
            bundle.putString("sku_id", productId);
            bundle.putString("message", valueOf);
            EventReporter.reportEventBundle(MWApplication.instance, "subscription_fail", bundle);
        }
    }

    public final void setMaskText(int pos) {
        // Positions 0 to 4 each set a pair of consecutive resources; any other position leaves
        // both texts as they were.
        switch (pos) {
            case 0:
                this.getTvMask1().setText(2131886758);
                this.getTvMask2().setText(2131886763);
                return;
            case 1:
                this.getTvMask1().setText(2131886759);
                this.getTvMask2().setText(2131886764);
                return;
            case 2:
                this.getTvMask1().setText(2131886760);
                this.getTvMask2().setText(2131886765);
                return;
            case 3:
                this.getTvMask1().setText(2131886761);
                this.getTvMask2().setText(2131886766);
                return;
            case 4:
                this.getTvMask1().setText(2131886762);
                this.getTvMask2().setText(2131886767);
                return;
        }
    }

    @Override
    public final void showSubProducts(List<SubProductDetailInfo> products) {
        // An empty result only hides loading; products and the billing request stay untouched.
        if (products.isEmpty()) {
            dismissLoading();
            return;
        }
        this.products = products;
        ArrayList<SkuInfo> subsList = new ArrayList<>();
        ArrayList<SkuInfo> inAppList = new ArrayList<>();
        Iterator<SubProductDetailInfo> iterator = products.iterator();
        while (iterator.hasNext()) {
            SubProductDetailInfo product = iterator.next();
            // A product whose extension does not parse is skipped. It stays in this.products with
            // its plan and offer ids not filled here.
            SubProductExtInfo extInfo = (SubProductExtInfo) JsonUtils2.fromJson(SubProductExtInfo.class, product.getExtension());
            if (extInfo == null) {
                continue;
            }
            String basePlanId = extInfo.basePlanId;
            String offer = "";
            // Null ids are stored as "", so getRecurringPrice later returns "" for a product with
            // no base plan.
            if (basePlanId == null) {
                basePlanId = "";
            }
            product.basePlanId = basePlanId;
            String offerId = extInfo.offerId;
            if (offerId != null) {
                offer = offerId;
            }
            product.offerId = offer;
            product.getItemId();
            product.isSelected();
            product.getType();
            String itemId = product.getItemId();
            // Only type "SUBSCRIPTION" maps to "subs"; every other type becomes "inapp" and goes
            // to inAppList.
            String skuType = Intrinsics.areEqual(product.getType(), "SUBSCRIPTION") ? "subs" : "inapp";
            SkuInfo skuInfo = new SkuInfo(itemId, skuType);
            if (Intrinsics.areEqual(product.getType(), "SUBSCRIPTION")) {
                subsList.add(skuInfo);
                continue;
            }
            inAppList.add(skuInfo);
        }
        FragmentActivity hostActivity = getFragmentActivity();
        // Without a host activity, no billing request is made.
        if (hostActivity != null) {
            BillingManager.Companion.getInstance(hostActivity);
            BillingCallback handler = new BillingCallback(this);
            // Only subsList is passed to removeProducts. Its results come back through
            // BillingCallback, wrapped as success and error callbacks on the host's lifecycle
            // scope.
            BillingManager.Companion.getInstance(hostActivity).removeProducts(subsList,
                    LifecycleOwnerKt.getLifecycleScope(hostActivity), new SuccessCallback(handler), new ErrorCallback(handler));
        }
    }

    @Override
    public final void showEmpty() {
        // Content reveal is scheduled before loading is hidden; both happen whenever no products
        // are shown.
        showContentDelayed();
        dismissLoading();
    }

    public final ConstraintLayout getContentView() {
        return (ConstraintLayout) this.contentView.getValue();
    }

    public final ConstraintLayout getExpandView() {
        return (ConstraintLayout) this.expandView.getValue();
    }

    public final SkuAdapter getBillingAdapter() {
        return (SkuAdapter) this.billingAdapter.getValue();
    }

    public final RecyclerView getRvSkuDetail() {
        return (RecyclerView) this.rvSkuDetail.getValue();
    }

    public final AppCompatTextView getTvMask1() {
        return (AppCompatTextView) this.tvMask1.getValue();
    }

    public final AppCompatTextView getTvMask2() {
        return (AppCompatTextView) this.tvMask2.getValue();
    }

    public final AppCompatTextView getTvPrivacyPolicy() {
        return (AppCompatTextView) this.tvPrivacyPolicy.getValue();
    }

    public final void showContentDelayed() {
        // The content becomes visible 200 ms after this call, on the UI thread through the view's
        // handler.
        getContentView().postDelayed(() -> getContentView().setVisibility(View.VISIBLE), 200L);
    }
}
