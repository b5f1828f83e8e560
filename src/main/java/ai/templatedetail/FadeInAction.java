package ai.templatedetail;

import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;

import core.VoidResult;

import function.InitializerFunction;

import app.reflect2.LambdaBase;

/**
 * Shows faceImage by alpha only. Visibility and layout space are left as they are. Counterpart of
 * FadeOutAction.
 */
public final class FadeInAction extends LambdaBase implements InitializerFunction {
    public final LotTemplateDetailView view;

    public FadeInAction(LotTemplateDetailView lotTemplateDetailView) {
        super(0);
        this.view = lotTemplateDetailView;
    }

    @Override
    public final Object invoke() {
        this.view.getBinding().faceImage.setAlpha(1.0f);
        return VoidResult.INSTANCE;
    }
}
