package ai.templatedetail;

import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;

import core.VoidResult;

import function.InitializerFunction;

import app.reflect2.LambdaBase;

/**
 * Hides faceImage by alpha only. The view still takes its layout space and still receives touches.
 */
public final class FadeOutAction extends LambdaBase implements InitializerFunction {
    public final LotTemplateDetailView view;

    public FadeOutAction(LotTemplateDetailView lotTemplateDetailView) {
        super(0);
        this.view = lotTemplateDetailView;
    }

    @Override
    public final Object invoke() {
        this.view.getBinding().faceImage.setAlpha(0.0f);
        return VoidResult.INSTANCE;
    }
}
