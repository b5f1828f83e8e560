package ai.templatedetail;

import colors.PlaceholderColors;

import com.base.telrevo.bean.TemplateModel;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.m_2;

import core.VoidResult;

import function.TwoArgFunction;

import request.RequestOptionsBase;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

import app.dorderio.FaceRectTransform;

/**
 * Binds one template item: it becomes the view's current template, its image loads into
 * templateImage with the thumbnail request as preview, and its face crop loads into faceImage.
 */
public final class TemplateBindAction extends LambdaBase implements TwoArgFunction {
    public final LotTemplateDetailView view;

    public TemplateBindAction(LotTemplateDetailView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        TemplateModel templateModel = (TemplateModel) obj;
        // The position selects the placeholder colour from PlaceholderColors, so the colour
        // depends on where the item sits in the list.
        int intValue = ((Number) position).intValue();
        Preconditions.checkNotNullParameter(templateModel, "templateModel");
        LotTemplateDetailView detailView = this.view;
        // Must be assigned before the face request below, which reads templateModel back from the
        // view.
        detailView.templateModel = templateModel;
        ((m_2) ((m_2) ((m_2) c_2.f(detailView.activity).s(templateModel.getImageUrl()).Y(c_2.f(this.view.activity).s(templateModel.getThumbUrl())).s(PlaceholderColors.placeholderColorAt(intValue))).j(PlaceholderColors.placeholderColorAt(0))).g()).J(this.view.getBinding().templateImage);
        LotTemplateDetailView lotTemplateDetailView = this.view;
        TemplateModel templateModel2 = lotTemplateDetailView.templateModel;
        // Holds the model assigned above, so the face image is requested for the same template as
        // templateImage.
        if (templateModel2 != null) {
            RequestOptionsBase request = c_2.f(lotTemplateDetailView.activity).s(templateModel2.getImageUrl());
            TemplateModel templateModel3 = lotTemplateDetailView.templateModel;
            Preconditions.checkNotNull(templateModel3);
            ((m_2) ((m_2) request.applyTransform(new FaceRectTransform(templateModel3))).r(Integer.MIN_VALUE, Integer.MIN_VALUE)).J(lotTemplateDetailView.getBinding().faceImage);
        }
        return VoidResult.INSTANCE;
    }
}
