/*
 * Runs one of two deferred UI steps on a target chosen by kind: kind 7 shows the third page of a
 * baby guide dialog with a spotlight background, and kind 8 opens a single-face guide over a face
 * selection dialog. Any other kind does nothing. The target must be of the type its kind expects,
 * or the cast throws.
 */
package app.tasks2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.Group;

import app.utils.SpotlightDrawable;
import aiface.select.FaceSelectDialogFragment;
import aiface.select.GuideSingleFaceFragment;
import aiface.select.GuideTextAction;
import kotlin.jvm.internal.Intrinsics;
import v3.BabyPreGuideDialog;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 7:
                BabyPreGuideDialog babyPreGuideDialog = (BabyPreGuideDialog) target;
                int i2 = BabyPreGuideDialog.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(babyPreGuideDialog, "this$0");
                Dialog dialog = babyPreGuideDialog.getDialog();
                // The step needs a shown dialog with a window; if either is missing it returns
                // with nothing changed, group3 included.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        Group group3 = babyPreGuideDialog.getGuideThird().group3;
                        Intrinsics.checkNotNullExpressionValue(group3, "guideThird.group3");
                        group3.setVisibility(View.VISIBLE);
                        SpotlightDrawable spotlightDrawable = babyPreGuideDialog.progressHolder;
                        // The drawable is built once and kept in progressHolder; later runs reuse
                        // it and only move its anchor, so the window background is set just on the
                        // first run.
                        if (spotlightDrawable == null) {
                            View view = babyPreGuideDialog.getGuideThird().anchor;
                            Intrinsics.checkNotNullExpressionValue(view, "guideThird.anchor");
                            SpotlightDrawable spotlightDrawable2 = new SpotlightDrawable(view, 40.0f, 0);
                            babyPreGuideDialog.progressHolder = spotlightDrawable2;
                            window.setBackgroundDrawable(spotlightDrawable2);
                        } else {
                            View view2 = babyPreGuideDialog.getGuideThird().anchor;
                            Intrinsics.checkNotNullExpressionValue(view2, "guideThird.anchor");
                            spotlightDrawable.updateAnchor(view2);
                        }
                    }
                }
                return;
            case 8:
                FaceSelectDialogFragment faceSelectDialogFragment = (FaceSelectDialogFragment) target;
                int i3 = FaceSelectDialogFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(faceSelectDialogFragment, "this$0");
                // A new guide fragment gets an empty Bundle as its arguments. It points at
                // guideTarget and is shown under tag "GuideSingleFaceDialog1".
                Bundle bundle = new Bundle();
                GuideSingleFaceFragment guideSingleFaceFragment = new GuideSingleFaceFragment();
                guideSingleFaceFragment.setArguments(bundle);
                guideSingleFaceFragment.anchorView = faceSelectDialogFragment.getViewBinding().guideTarget;
                // The dismiss action is constructed with both the face selection dialog and the
                // new guide fragment.
                guideSingleFaceFragment.onDismiss = new GuideTextAction(faceSelectDialogFragment, guideSingleFaceFragment);
                // requireActivity throws IllegalStateException if the face selection dialog is not
                // attached to an activity, so this must run while it is attached.
                guideSingleFaceFragment.show(faceSelectDialogFragment.requireActivity().getSupportFragmentManager(), "GuideSingleFaceDialog1");
                return;
        }
    }
}
