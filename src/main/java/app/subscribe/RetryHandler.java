/*
 * Handles a result passed as a nullable Integer. A non-null value is treated as an error code and
 * only shows one of two toasts, with -21 getting its own. A null value means success: while the
 * activity is alive, it shows a toast, notifies every ChangeListener registered in ListenerHub,
 * rechecks AI feature access and finishes the activity.
 */
package app.subscribe;

import com.belbera.customizechanger.manage.ChangeListener;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import app.common.ToastUtil;
import kotlin.jvm.internal.Lambda;

public final class RetryHandler extends Lambda implements Function1 {
    public final SubscribeActivityView view;

    public RetryHandler(SubscribeActivityView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Unit unit = null;
        if (num != null) {
            if (num.intValue() == -21) {
                ToastUtil.showRes(2131886403);
            } else {
                ToastUtil.showRes(2131886404);
            }
            unit = Unit.INSTANCE;
        }
        // When the activity is finishing or destroyed, no toast is shown and no listeners are
        // notified.
        if (unit == null && !this.view.activity.isDestroyed() && !this.view.activity.isFinishing()) {
            ToastUtil.showText(this.view.activity.getString(2131886405));
            for (ChangeListener listener : (ArrayList<ChangeListener>) ListenerHub.listeners) {
                listener.onChanged();
            }
            this.view.checkAiFeatureAccess();
            this.view.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
