/*
 * Handles a submit request from the template detail page by gating it on subscription state. When
 * a launcher exists, the request passes the first gate if a purchase is in progress or AI VIP is
 * open. Past that gate, a VIP-subscribed user goes to navigateToMakePhoto with the bean, and
 * anyone else is sent to the login screen. A request that fails the gate opens the launcher's
 * subscribe-or-login flow, and without a launcher nothing happens.
 */
package ai.templatedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import aiphoto.AiPhotoLauncher;

import android.app.Activity;
import android.os.Bundle;

import com.base.telrevo.bean.SubmitMakePhotoReqBean;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

import app.misc.AiPhotoHolder;

import app.nav.AppRouter;

public final class SubmitAction extends Lambda implements Function1 {
    public final LotTemplateDetailView view;

    public SubmitAction(LotTemplateDetailView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        SubmitMakePhotoReqBean bean = (SubmitMakePhotoReqBean) obj;
        Intrinsics.checkNotNullParameter(bean, "bean");
        AiPhotoLauncher aiPhotoLauncher = AiPhotoHolder.launcher;
        if (aiPhotoLauncher != null) {
            LotTemplateDetailView lotTemplateDetailView = view;
            // A purchase in progress or the AI VIP switch is enough to pass this gate; the
            // subscription itself is checked next.
            if (SubscriptionChecker.purchasing || ((AppRouter) aiPhotoLauncher).isAiVipOpen()) {
                if (((AppRouter) aiPhotoLauncher).isVipSubscribed()) {
                    lotTemplateDetailView.navigateToMakePhoto(bean);
                } else {
                    Activity activity = lotTemplateDetailView.activity;
                    Intrinsics.checkNotNullExpressionValue(activity, "context");
                    Bundle bundle = new Bundle();
                    // The login screen receives the key fromPage, while the subscribe flow below
                    // receives from_page plus a toast flag.
                    bundle.putString("fromPage", "AI_photo");
                    LoginActivity.Navigator.start(activity, bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from_page", "AI_photo");
                bundle.putBoolean("intent_is_toast", true);
                ((AppRouter) aiPhotoLauncher).openSubscribeOrLogin(lotTemplateDetailView.activity, bundle);
            }
        }
        return Unit.INSTANCE;
    }
}
