/*
 * Shows a multi-page guide as a full-screen dialog with no dimming, whose window background is a
 * SpotlightDrawable built around rootView. onCreateView inflates three layouts and stores their
 * bindings, and onViewCreated then fills the first page's text and click handler. The two
 * animation listeners in this package reach back through getViewBinding2 to swap and restart the
 * Lottie views. resetAnimations clears the template image and replays the first animation.
 * rootView must be assigned before the dialog is created for the spotlight background to appear,
 * and the binding checks throw UninitializedPropertyAccessException until onCreateView has run.
 */
package guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.a.a.b.a.TemplateMakeAndCartoonReloadClickListener;
import com.base.aicreater.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;

import app.binding.LayerManager;
import app.binding.SecondGuideBinding;
import app.binding.TemplatePageChangeListener;

import app.utils.SpotlightDrawable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class GuideDialogFragment extends DialogFragment {
    public Function0<Unit> callback;
    public static final int initialIndex = 0;
    /**
     * Binding for the first guide page: it supplies the root view that onCreateView returns, plus
     * the text and add-face image that onViewCreated sets up.
     */
    public TemplatePageChangeListener viewBinding1;
    /**
     * Binding for the second page, which holds the template image and both Lottie views; it is
     * read through getViewBinding2, including by GuideAnimationListener and GuideFadeListener.
     */
    public SecondGuideBinding viewBinding2;
    /**
     * Binding for the third page, built in onCreateView after the other two succeed.
     */
    public LayerManager viewBinding3;
    /**
     * Created on the first onCreateDialog that sees a non-null rootView and reused after that, so
     * a recreated dialog keeps the view and parameters of that first construction even if rootView
     * has changed.
     */
    public SpotlightDrawable spotlightDrawable;
    /**
     * View the spotlight background is built from; if it is still null when onCreateDialog runs,
     * no background drawable is set on the window.
     */
    public View rootView;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no context (fragment detached) both strings fall back to empty instead of throwing,
        // so the span below can end up covering nothing.
        Context context = getContext();
        String string = context != null ? context.getString(R.string.str_single_click) : null;
        if (string == null) {
            string = "";
        }
        Context context2 = getContext();
        String string2 = context2 != null ? context2.getString(R.string.str_upload_face) : null;
        if (string2 == null) {
            string2 = "";
        }
        // The two strings are joined and only the second part is bold: with a 10-character click
        // prompt and a 5-character upload phrase the span runs from 10 to 15, and with both empty
        // it is the empty range 0 to 0.
        SpannableString spannableString = new SpannableString(string.concat(string2));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary from picking up the bold
        // style.
        spannableString.setSpan(styleSpan, string.length(), string.length() + string2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TemplatePageChangeListener templatePageChangeListener = this.viewBinding1;
        if (templatePageChangeListener == null) {
            // The helper always throws; the following throw null only satisfies the compiler's
            // flow analysis.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
            throw null;
        }
        ((AppCompatTextView) templatePageChangeListener.tvMakePhoto).setText(spannableString);
        TemplatePageChangeListener templatePageChangeListener2 = this.viewBinding1;
        if (templatePageChangeListener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
            throw null;
        }
        // Clicks on the add-face image go to a shared listener class that receives this fragment
        // and the selector 4; what that selector does is defined in that class.
        templatePageChangeListener2.ivAddFaceImg.setOnClickListener(new TemplateMakeAndCartoonReloadClickListener(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Android calls this before onCreateView, so only rootView and spotlightDrawable, not the
        // bindings, may be touched here.
        Dialog dialog = new Dialog(requireContext(), R.style.DialogFragment);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before any dialog
        // content is set.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Dim amount 0 leaves the activity behind at full brightness, and with the
            // MATCH_PARENT layout below, the window covers the whole screen.
            window.setDimAmount(0.0f);
            window.setNavigationBarColor(Color.BLACK);
            View view = this.rootView;
            if (view != null) {
                if (this.spotlightDrawable == null) {
                    this.spotlightDrawable = new SpotlightDrawable(view, 100.0f, -20);
                }
                window.setBackgroundDrawable(this.spotlightDrawable);
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setWindowAnimations(R.style.GuideDialogAnimation);
        }
        return dialog;
    }

    /**
     * Requires onCreateView to have run, because getViewBinding2 throws otherwise. It replaces
     * whatever GuideFadeListener loaded into ivTemplate with a transparent drawable, then replays
     * lottieAnimate1 once from the start, since a repeat count of 0 means a single play.
     */
    public final void resetAnimations() {
        getViewBinding2().ivTemplate.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        LottieAnimationView lottieAnimationView = getViewBinding2().lottieAnimate1;
        lottieAnimationView.setProgress(0.0f);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
    }

    // Inflates and binds all three guide pages; the first page is returned as the content view
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each layout is inflated with attachToRoot false, so the returned view is attached by the
        // caller. i always holds the last id looked up, which lets the fall-through throws below
        // name the view that was missing.
        View inflate = layoutInflater.inflate(R.layout.dialog_fragment_guide_multi_face_1, viewGroup, false);
        int i = R.id.anchor;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i);
        // The nested checks stop at the first null lookup and drop straight to the throw at the
        // end of that page's block.
        if (findChildViewById != null) {
            i = R.id.click_view;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
            if (findChildViewById2 != null) {
                i = R.id.guideline;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.ivAddFaceImg;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView != null) {
                        i = R.id.iv_left_top;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.iv_right_top;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatImageView3 != null) {
                                i = R.id.text;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatTextView != null) {
                                    i = R.id.tvMakePhoto;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatTextView2 != null) {
                                        // viewBinding1 is assigned only after every page-one id
                                        // resolves; if page two or three fails afterwards,
                                        // viewBinding1 stays set while viewBinding2 or
                                        // viewBinding3 keeps its earlier value.
                                        this.viewBinding1 = new TemplatePageChangeListener((ConstraintLayout) inflate, findChildViewById, findChildViewById2, imageView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2);
                                        // Page two is inflated only after page one has bound
                                        // successfully.
                                        View inflate2 = layoutInflater.inflate(R.layout.dialog_fragment_guide_multi_face_2, viewGroup, false);
                                        i = R.id.anchor;
                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate2, i);
                                        if (findChildViewById3 != null) {
                                            i = R.id.bottom_anchor;
                                            View findChildViewById4 = ViewBindings.findChildViewById(inflate2, i);
                                            if (findChildViewById4 != null) {
                                                i = R.id.click_view;
                                                View findChildViewById5 = ViewBindings.findChildViewById(inflate2, i);
                                                if (findChildViewById5 != null) {
                                                    i = R.id.guideline;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, i);
                                                    if (imageView2 != null) {
                                                        i = R.id.iv_left_top;
                                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, i);
                                                        if (appCompatImageView4 != null) {
                                                            i = R.id.iv_right_top;
                                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, i);
                                                            if (appCompatImageView5 != null) {
                                                                i = R.id.ivSample;
                                                                // ivSample must exist in the layout but is not kept;
                                                                // if it is absent, the missing-view exception is
                                                                // still thrown.
                                                                if (((ShapeableImageView) ViewBindings.findChildViewById(inflate2, i)) != null) {
                                                                    i = R.id.ivTemplate;
                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, i);
                                                                    if (shapeableImageView != null) {
                                                                        i = R.id.lottie_animate1;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate2, i);
                                                                        if (lottieAnimationView != null) {
                                                                            i = R.id.lottie_animate2;
                                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate2, i);
                                                                            if (lottieAnimationView2 != null) {
                                                                                i = R.id.text;
                                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, i);
                                                                                if (appCompatTextView3 != null) {
                                                                                    // guideline, iv_left_top and iv_right_top are also
                                                                                    // required on page two, yet SecondGuideBinding
                                                                                    // receives only the root, the three anchor and click
                                                                                    // views, ivTemplate, both Lottie views and the text.
                                                                                    this.viewBinding2 = new SecondGuideBinding((ConstraintLayout) inflate2, findChildViewById3, findChildViewById4, findChildViewById5, shapeableImageView, lottieAnimationView, lottieAnimationView2, appCompatTextView3);
                                                                                    View inflate3 = layoutInflater.inflate(R.layout.dialog_fragment_guide_multi_face_3, viewGroup, false);
                                                                                    i = R.id.anchor;
                                                                                    View findChildViewById6 = ViewBindings.findChildViewById(inflate3, i);
                                                                                    if (findChildViewById6 != null) {
                                                                                        i = R.id.click_view;
                                                                                        View findChildViewById7 = ViewBindings.findChildViewById(inflate3, i);
                                                                                        if (findChildViewById7 != null) {
                                                                                            i = R.id.guideline;
                                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate3, i);
                                                                                            if (imageView3 != null) {
                                                                                                i = R.id.iv_left_top;
                                                                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i);
                                                                                                if (appCompatImageView6 != null) {
                                                                                                    i = R.id.iv_right_top;
                                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i);
                                                                                                    if (appCompatImageView7 != null) {
                                                                                                        i = R.id.text;
                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate3, i);
                                                                                                        if (appCompatTextView4 != null) {
                                                                                                            i = R.id.tvMakePhoto;
                                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate3, i);
                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                // Page three keeps only its root, anchor, click_view
                                                                                                                // and text; guideline, the two corner images and
                                                                                                                // tvMakePhoto are checked for presence only.
                                                                                                                this.viewBinding3 = new LayerManager((ConstraintLayout) inflate3, findChildViewById6, findChildViewById7, appCompatTextView4);
                                                                                                                TemplatePageChangeListener templatePageChangeListener = this.viewBinding1;
                                                                                                                if (templatePageChangeListener != null) {
                                                                                                                    return templatePageChangeListener.getRoot();
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding1");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when any page-three lookup fails: for
                                                                                    // example, if R.id.text is missing, i still equals
                                                                                    // R.id.text and the message ends with its full
                                                                                    // resource name in package:type/entry form.
                                                                                    String resourceName = inflate3.getResources().getResourceName(i);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Same fallback for page two, with i holding the first of
                                        // its ids that was not found; viewBinding1 has already
                                        // been assigned by this point.
                                        String resourceName = inflate2.getResources().getResourceName(i);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same fallback for page one; in this case this call stores no binding at all.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Accessor used by both animation listeners and resetAnimations; it throws
     * UninitializedPropertyAccessException if viewBinding2 has not yet been assigned by
     * onCreateView.
     */
    public final SecondGuideBinding getViewBinding2() {
        SecondGuideBinding secondGuideBinding = this.viewBinding2;
        if (secondGuideBinding != null) {
            return secondGuideBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding2");
        throw null;
    }
}
