/*
 * Moves the single-face guide to its next step and points it at the first face row of the face
 * dialog. It acts only when that row has a view holder; otherwise it returns and changes nothing.
 * It stores the row as the guide's anchor, swaps the first guide group for the second, places the
 * spotlight on the row, posts a task on the anchor view, and fills the guide title from three
 * strings with the middle one in bold. Both include bindings of the guide fragment must be set
 * before this runs, or it throws.
 */
package aiface.select;

import android.graphics.Typeface;
import android.text.Spanned;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;

import androidx.activity.FaceGuideAnchorAndDownloadStopRunnable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GuideGroupOneBinding;
import app.binding.StatusPanelBinding;

import com.base.aicreater.R;

import app.utils.SpotlightDrawable;

public final class GuideTextAction extends Lambda implements Function0 {
    /**
     * Dialog whose face list supplies the anchor row.
     */
    public final FaceSelectDialogFragment fragment;
    /**
     * Guide fragment whose views and spotlight this action updates.
     */
    public final GuideSingleFaceFragment owner;

    @Override
    public final Object invoke() {
        // Layout position 0 is the first row as currently laid out; the result is null before the
        // list has been laid out, or when that row has no holder.
        RecyclerView.ViewHolder findViewHolderForLayoutPosition = this.fragment.getViewBinding().selectFaceRv.findViewHolderForLayoutPosition(0);
        View itemView = findViewHolderForLayoutPosition != null ? findViewHolderForLayoutPosition.itemView : null;
        if (itemView != null) {
            GuideSingleFaceFragment guideSingleFaceFragment = this.owner;
            guideSingleFaceFragment.anchorView = itemView;
            GuideGroupOneBinding includeGuideBinding1 = guideSingleFaceFragment.includeBinding1;
            if (includeGuideBinding1 != null) {
                Group group = includeGuideBinding1.guideGroup1;
                Intrinsics.checkNotNullExpressionValue(group, "includeViewBinding1.guideGroup1");
                // The first step's group is hidden and the second step's group is shown, so only
                // the second step is visible afterwards.
                group.setVisibility(View.GONE);
                StatusPanelBinding statusPanelBinding = guideSingleFaceFragment.includeBinding2;
                if (statusPanelBinding != null) {
                    Group group2 = (Group) statusPanelBinding.statusView;
                    Intrinsics.checkNotNullExpressionValue(group2, "includeViewBinding2.guideGroup2");
                    group2.setVisibility(View.VISIBLE);
                    Dialog dialog = guideSingleFaceFragment.getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // An existing spotlight is moved to the new row instead of being
                            // replaced.
                            SpotlightDrawable spotlightDrawable = guideSingleFaceFragment.backgroundDrawable;
                            if (spotlightDrawable != null) {
                                spotlightDrawable.updateAnchor(itemView);
                            } else {
                                spotlightDrawable = null;
                            }
                            // No drawable yet: highlight the first face with a new one
                            if (spotlightDrawable == null) {
                                window.setBackgroundDrawable(new SpotlightDrawable(itemView, 100.0f, -20));
                            }
                        }
                    }
                    // The posted task runs on the main thread after this method returns, when the
                    // anchor view set above is already in place.
                    guideSingleFaceFragment.getViewBinding().anchor.post(new FaceGuideAnchorAndDownloadStopRunnable(guideSingleFaceFragment, 10));
                    Context context = guideSingleFaceFragment.requireContext();
                    String str = "";
                    String str2;
                    if (context == null || (str2 = context.getString(R.string.str_single_face_guide_1)) == null) {
                        str2 = "";
                    }
                    Context context2 = guideSingleFaceFragment.requireContext();
                    String str3;
                    if (context2 == null || (str3 = context2.getString(R.string.str_single_face_guide_2)) == null) {
                        str3 = "";
                    }
                    Context context3 = guideSingleFaceFragment.requireContext();
                    if (context3 != null) {
                        String guideText3 = context3.getString(R.string.str_single_face_guide_3);
                        if (guideText3 != null) {
                            str = guideText3;
                        }
                    }
                    // For example, with texts of 5, 7 and 4 characters the message has 16
                    // characters, and the bold span below covers offsets 5 to 12, end exclusive.
                    SpannableString valueOf = new SpannableString(str2 + str3 + str);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    // The second guide text is shown in bold
                    valueOf.setSpan(styleSpan, str2.length(), str2.length() + str3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StatusPanelBinding statusPanelBinding2 = guideSingleFaceFragment.includeBinding2;
                    if (statusPanelBinding2 != null) {
                        // The styled text replaces whatever title the status panel showed before.
                        statusPanelBinding2.titleText.setText(valueOf);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("includeViewBinding2");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("includeViewBinding2");
                    throw null;
                }
            } else {
                // Thrown when the guide fragment's first include binding is not yet set, so this
                // action must run after that fragment's views exist.
                Intrinsics.throwUninitializedPropertyAccessException("includeViewBinding1");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public GuideTextAction(FaceSelectDialogFragment faceSelectDialogFragment, GuideSingleFaceFragment guideSingleFaceFragment) {
        super(0);
        this.fragment = faceSelectDialogFragment;
        this.owner = guideSingleFaceFragment;
    }
}
