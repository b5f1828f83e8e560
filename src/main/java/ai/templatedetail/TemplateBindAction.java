/*
 * Bind callback for each template item. It records the bound template on the detail view and loads
 * the full image into the background, using the thumbnail as a preview. It then loads the image
 * again into the avatar view, transformed by the template's face region.
 */
package ai.templatedetail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import colors.PlaceholderColors;

import com.base.telrevo.bean.TemplateModel;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;


import app.dorderio.FaceRectTransform;

public final class TemplateBindAction extends Lambda implements Function2 {
    public final LotTemplateDetailView view;

    public TemplateBindAction(LotTemplateDetailView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object position) {
        TemplateModel templateModel = (TemplateModel) obj;
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(templateModel, "templateModel");
        // The placeholder color depends on the item's position, while any load failure falls back
        // to the color at position 0.
        LotTemplateDetailView detailView = this.view;
        // The most recently bound template becomes the current one, so binding another item
        // replaces it.
        detailView.templateModel = templateModel;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(detailView.activity).load(templateModel.getImageUrl()).thumbnail(Glide.with(this.view.activity).load(templateModel.getThumbUrl())).placeholder(PlaceholderColors.placeholderColorAt(intValue))).error(PlaceholderColors.placeholderColorAt(0))).centerCrop()).into(this.view.getViewBinding().backgroundView);
        LotTemplateDetailView lotTemplateDetailView = this.view;
        TemplateModel templateModel2 = lotTemplateDetailView.templateModel;
        // Reads back the field just assigned from a non-null argument.
        if (templateModel2 != null) {
            RequestBuilder request = Glide.with(lotTemplateDetailView.activity).load(templateModel2.getImageUrl());
            TemplateModel templateModel3 = lotTemplateDetailView.templateModel;
            // Integer.MIN_VALUE matches Glide's Target.SIZE_ORIGINAL, so the avatar loads at the
            // image's full size before FaceRectTransform is applied.
            Intrinsics.checkNotNull(templateModel3);
            ((RequestBuilder) ((RequestBuilder) request.transform(new FaceRectTransform(templateModel3))).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(lotTemplateDetailView.getViewBinding().avatarView);
        }
        return Unit.INSTANCE;
    }
}
