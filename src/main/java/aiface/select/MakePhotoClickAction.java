/*
 * Handles a tap on the make-photo button of the face dialog. It logs a start event when tracking
 * is configured, then starts work for the selected template. Last, if a face is selected, it
 * either opens the subscription or login page or hands the face to the dialog's onFaceSelected
 * callback.
 */
package aiface.select;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.exoplayer2.TrackerAndResultMapper;
import com.base.telrevo.bean.AiCategory;
import com.base.telrevo.bean.AiCyteLin;
import com.base.telrevo.bean.AiTemplateEntity;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.misc.AiPhotoHolder;
import app.misc.AppConfig;
import misc.StringSanitizer;

import app.nav.AppRouter;


import aiphoto.AiPhotoLauncher;

import app.utils.DispatcherHolder;
import app.utils.LogUtil;
import app.utils.QuietExceptionHandler;

public final class MakePhotoClickAction extends Lambda implements Function1 {
    public final FaceSelectDialogFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "v");
        FaceSelectDialogFragment faceSelectDialogFragment = this.fragment;
        AiCategory aiCategory = faceSelectDialogFragment.selectedCategory;
        Bundle params = new Bundle();
        params.putString("quantity", "single");
        Unit unit = Unit.INSTANCE;
        // The event is logged only when a tracker is configured; the category name is sanitized
        // first and is left out when no category is selected.
        if (AppConfig.tracker != null) {
            Bundle eventBundle = new Bundle();
            if (aiCategory != null) {
                eventBundle.putString("category", StringSanitizer.sanitize(aiCategory.getName()));
            }
            // putAll merges the quantity parameter into the event bundle.
            eventBundle.putAll(params);
            AppConfig.ReportInfo reportInfo = AppConfig.reportInfo;
            String area;
            // Falls back to "gp" when no report info or no area is set.
            if (reportInfo == null || (area = reportInfo.area) == null) {
                area = "gp";
            }
            eventBundle.putString("area", area);
            TrackerAndResultMapper.logEvent(eventBundle, "make_start_click");
        }
        AiTemplateEntity aiTemplateEntity = faceSelectDialogFragment.selectedTemplate;
        if (aiTemplateEntity != null) {
            // The context joins the exception handler with the main dispatcher, which overrides
            // any dispatcher in the scope, so the coroutine body starts on the main thread.
            CoroutineContext handler = new QuietExceptionHandler();
            // Skipped when no template is selected; the face checks below still run.
            BuildersKt.launch(DispatcherHolder.ioDispatcher, handler.plus(Dispatchers.getMain()), CoroutineStart.DEFAULT, new MakePhotoCoroutine(aiTemplateEntity, null));
        }
        Intrinsics.checkNotNullParameter(new StringBuilder("mCurrentSelectBean.isNull = ").append(faceSelectDialogFragment.getViewModel().selectedFace == null).toString(), "msg");
        // Nothing more happens without a selected face, or while the launcher holder is unset.
        if (faceSelectDialogFragment.getViewModel().selectedFace != null) {
            FaceSelectDialogFragment faceSelectDialogFragment2 = faceSelectDialogFragment;
            AiPhotoLauncher launcher = AiPhotoHolder.launcher;
            if (launcher != null) {
                AppRouter appRouter;
                // Without a purchase or open AI access the subscription page is shown instead
                if (!SubscriptionChecker.purchasing && !(appRouter = (AppRouter) launcher).isAiVipOpen()) {
                    FragmentActivity requireActivity = faceSelectDialogFragment2.requireActivity();
                    Bundle bundle = new Bundle();
                    bundle.putString("from_page", "AI_photo");
                    bundle.putBoolean("intent_is_toast", true);
                    appRouter.openSubscribeOrLogin(requireActivity, bundle);
                } else {
                    // The face is read again from the view model and handed to the same callback
                    // that EventBus code 7 uses.
                    AiCyteLin aiCyteLin = faceSelectDialogFragment2.getViewModel().selectedFace;
                    if (aiCyteLin != null) {
                        Function1 unaryFunction = faceSelectDialogFragment2.onFaceSelected;
                        if (unaryFunction != null) {
                            unaryFunction.invoke(aiCyteLin);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public MakePhotoClickAction(FaceSelectDialogFragment faceSelectDialogFragment) {
        super(1);
        this.fragment = faceSelectDialogFragment;
    }
}
