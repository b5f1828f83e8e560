/*
 * Callback that makes the template detail avatar fully opaque by setting its alpha to 1. The
 * change is immediate, with no animation, and FadeOutAction sets the same view to 0.
 */
package ai.templatedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;

public final class FadeInAction extends Lambda implements Function0 {
    public final LotTemplateDetailView view;

    public FadeInAction(LotTemplateDetailView lotTemplateDetailView) {
        super(0);
        this.view = lotTemplateDetailView;
    }

    @Override
    public final Object invoke() {
        this.view.getViewBinding().avatarView.setAlpha(1.0f);
        return Unit.INSTANCE;
    }
}
