package app.templatedetail;

import aiface.select.FaceSelectDialogFragment;

import com.base.aicreater.module.templatedetail.impl.TemplateDetailView;
import com.base.telrevo.bean.AiCyteLin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The face choice of the single-face template page (set by its make click, TemplateMakeAndCartoonReloadClickListener kind 5): the
 * chosen profile goes to the making screen, then the choice closes.
 */
public final class SelectFaceListener implements Function1<AiCyteLin, Unit> {
    public final TemplateDetailView view;
    public final FaceSelectDialogFragment dialog;

    public SelectFaceListener(TemplateDetailView view, FaceSelectDialogFragment dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(AiCyteLin face) {
        view.makePhoto(face);
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
