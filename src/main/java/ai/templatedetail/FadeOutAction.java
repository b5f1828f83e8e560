/*
 * Callback that hides the template detail avatar by setting its alpha to 0. The view keeps its
 * layout space, and FadeInAction restores the alpha to 1.
 */
package ai.templatedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;

public final class FadeOutAction extends Lambda implements Function0 {
    public final LotTemplateDetailView view;

    public FadeOutAction(LotTemplateDetailView lotTemplateDetailView) {
        super(0);
        this.view = lotTemplateDetailView;
    }

    @Override
    public final Object invoke() {
        this.view.getViewBinding().avatarView.setAlpha(0.0f);
        return Unit.INSTANCE;
    }
}
