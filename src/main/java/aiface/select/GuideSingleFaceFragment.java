/*
 * Shows a full-screen, undimmed guide overlay around an anchor view with a partly bold hint about
 * creating face profiles. onCreateDialog builds a title-less Dialog; when anchorView is set, the
 * window background becomes a SpotlightDrawable around that view. onCreateView then inflates the
 * layout, binds the anchor, the click view and two guide groups, and throws if any required view
 * is missing. onViewCreated shows group one, hides group two, posts a runnable on the anchor,
 * fills text1 and wires clickView. binding is set only by onCreateView, so getViewBinding must not
 * be called before it.
 */
package aiface.select;

import android.graphics.Color;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.FaceGuideAnchorAndDownloadStopRunnable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import app.binding.GuideGroupOneBinding;
import app.binding.GuideSingleFaceBinding;
import app.binding.StatusPanelBinding;
import app.telbelio.ClickDispatcher;
import app.utils.SpotlightDrawable;

import com.base.aicreater.R;

public final class GuideSingleFaceFragment extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    public Function0<Unit> onDismiss;

    /**
     * The spotlight is drawn around this view. It is read only in onCreateDialog, so it must be
     * assigned before the dialog is created; if it is null, the window keeps its default
     * background.
     */
    public View anchorView;

    public GuideSingleFaceBinding binding;

    /**
     * Built from anchorView the first time the dialog is created and reused on later creations, so
     * a different anchorView assigned afterwards has no effect on the spotlight.
     */
    public SpotlightDrawable backgroundDrawable;

    /**
     * Holds group one and text1 from the same root as binding. It is set in onCreateView and used
     * in onViewCreated without a null check.
     */
    public GuideGroupOneBinding includeBinding1;

    /**
     * Holds group two and its views from the same root as binding. It is set in onCreateView, and
     * onViewCreated reads it directly.
     */
    public StatusPanelBinding includeBinding2;

    public int pendingIndex = DEFAULT_INDEX;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // At first only group one is visible; group two is set to GONE, so it takes no layout
        // space.
        Group guideGroup1 = includeBinding1.guideGroup1;
        Intrinsics.checkNotNullExpressionValue(guideGroup1, "includeViewBinding1.guideGroup1");
        guideGroup1.setVisibility(View.VISIBLE);
        Group guideGroup2 = (Group) includeBinding2.statusView;
        Intrinsics.checkNotNullExpressionValue(guideGroup2, "includeViewBinding2.guideGroup2");
        guideGroup2.setVisibility(View.GONE);

        // post queues the runnable on the anchor's main-thread queue, so it runs after
        // onViewCreated has returned rather than during view setup.
        getViewBinding().anchor.post(new FaceGuideAnchorAndDownloadStopRunnable(this, 10));

        String s1 = "";
        String s2;
        Context context = requireContext();
        // Each lookup falls back to an empty string if it yields null, so content is never null.
        // The message is the single-click text followed directly by the create-profiles text.
        if (context == null || (s2 = context.getString(R.string.str_single_click)) == null) {
            s2 = s1;
        }
        Context context2 = requireContext();
        if (context2 == null || (s1 = context2.getString(R.string.str_create_face_profiles)) == null) {
            s1 = "";
        }
        String content = s2 + s1;
        SpannableString spannableString = new SpannableString(content);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Only the second part is bold, because the span starts at s2.length(). For example, with
        // 6 characters in s2 and 20 in s1, characters 6 to 25 are bold (end index 26 is
        // exclusive).
        spannableString.setSpan(styleSpan, s2.length(), s2.length() + s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        includeBinding1.text1.setText(spannableString);

        getViewBinding().clickView.setOnClickListener(new ClickDispatcher(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the DialogFragment style, and all window settings below are
        // applied to that dialog before it is returned.
        Dialog dialog = new Dialog(requireContext(), R.style.DialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the guide. Cancelling with the back key is left at the
        // Dialog default.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            // Dim amount 0 leaves whatever is behind unshaded, so the only shading is whatever the
            // background drawable paints.
            window.setDimAmount(0f);
            window.setNavigationBarColor(Color.BLACK);

            View view = anchorView;
            if (view != null) {
                if (backgroundDrawable == null) {
                    backgroundDrawable = new SpotlightDrawable(view, 100.0F, -20);
                }
                window.setBackgroundDrawable(backgroundDrawable);
            }
            // The window is stretched to fill both dimensions, so the spotlight background covers
            // the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.GuideDialogAnimation);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Views are looked up one at a time, and id always holds the last attempted lookup, so a
        // failure message names the view that was missing.
        View view = inflater.inflate(R.layout.dialog_fragment_guide_single_face_1, container, false);
        int id = R.id.anchor;
        View anchor = ViewBindings.findChildViewById(view, id);
        if (anchor != null) {
            id = R.id.click_view;
            View clickView = ViewBindings.findChildViewById(view, id);
            if (clickView != null) {
                binding = new GuideSingleFaceBinding((ConstraintLayout) view, anchor, clickView);
                // Both guide groups are searched in the root of binding, so every view comes from
                // this one inflated layout.
                ConstraintLayout groupOneRoot = getViewBinding().root;
                int groupOneId = R.id.guide_group_1;
                Group groupOne = (Group) ViewBindings.findChildViewById(groupOneRoot, groupOneId);
                if (groupOne != null) {
                    groupOneId = R.id.guideline1;
                    // Group one's guideline and its two corner images are only checked to exist.
                    // Only the group and text1 are kept in includeBinding1.
                    if ((ImageView) ViewBindings.findChildViewById(groupOneRoot, groupOneId) != null) {
                        groupOneId = R.id.iv_left_top_1;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(groupOneRoot, groupOneId) != null) {
                            groupOneId = R.id.iv_right_top_1;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(groupOneRoot, groupOneId) != null) {
                                groupOneId = R.id.text1;
                                AppCompatTextView textOne = (AppCompatTextView) ViewBindings.findChildViewById(groupOneRoot, groupOneId);
                                if (textOne != null) {
                                    includeBinding1 = new GuideGroupOneBinding(groupOneRoot, groupOne, textOne);
                                    ConstraintLayout groupTwoRoot = getViewBinding().root;
                                    int groupTwoId = R.id.guide_group_2;
                                    // Group two keeps all five views it finds: the group, the
                                    // guideline, both corner images and text2.
                                    Group groupTwo = (Group) ViewBindings.findChildViewById(groupTwoRoot, groupTwoId);
                                    if (groupTwo != null) {
                                        groupTwoId = R.id.guideline2;
                                        ImageView guidelineTwo = (ImageView) ViewBindings.findChildViewById(groupTwoRoot, groupTwoId);
                                        if (guidelineTwo != null) {
                                            groupTwoId = R.id.iv_left_top_2;
                                            AppCompatImageView leftTopTwo = (AppCompatImageView) ViewBindings.findChildViewById(groupTwoRoot, groupTwoId);
                                            if (leftTopTwo != null) {
                                                groupTwoId = R.id.iv_right_top_2;
                                                AppCompatImageView rightTopTwo = (AppCompatImageView) ViewBindings.findChildViewById(groupTwoRoot, groupTwoId);
                                                if (rightTopTwo != null) {
                                                    groupTwoId = R.id.text2;
                                                    AppCompatTextView textTwo = (AppCompatTextView) ViewBindings.findChildViewById(groupTwoRoot, groupTwoId);
                                                    if (textTwo != null) {
                                                        includeBinding2 = new StatusPanelBinding(groupTwoRoot, groupTwo,
                                                                guidelineTwo, leftTopTwo, rightTopTwo, textTwo);
                                                        return getViewBinding().root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when any group-two view is missing. groupTwoId names
                                    // the failed lookup; for example, it is R.id.text2 if only
                                    // that text view is absent.
                                    String resourceName = groupTwoRoot.getResources().getResourceName(groupTwoId);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                            }
                        }
                    }
                }
                // Reached when a group-one view is missing. groupOneId holds the id of the failed
                // lookup.
                String resourceName = groupOneRoot.getResources().getResourceName(groupOneId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when anchor or click_view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is assigned only in t3. Before that, this reaches Intrinsics.l and, if that returns, throw
     * null raises a NullPointerException.
     */
    public final GuideSingleFaceBinding getViewBinding() {
        GuideSingleFaceBinding guideSingleFaceBinding = binding;
        if (guideSingleFaceBinding != null) {
            return guideSingleFaceBinding;
        }
        // Kotlin's runtime throws UninitializedPropertyAccessException naming viewBinding, so any
        // call before onCreateView, for example from onCreateDialog, fails here.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
