/*
 * Full-screen guide dialog built from three inflated pages. onCreateDialog makes a borderless,
 * undimmed window that fills the screen and hides the system bars. onCreateView inflates all three
 * guide layouts, checks each required child, stores the three bindings and returns the first
 * page's root. onViewCreated then wires the first page: it posts a DispatchRunnable carrying the
 * supplied anchor view onto the first page's anchor, and attaches handlers to the click area and
 * the skip label. Each binding getter throws while its field is unset, so no getter may run before
 * onCreateView has succeeded.
 */
package v3;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import app.binding.GuideFirstBinding;
import app.binding.GuideSecondBinding;
import app.binding.GuideThirdBinding;
import app.facedialog.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.tasks3.DispatchRunnable;
import app.utils.SpotlightDrawable;

import com.base.aicreater.R;

import kotlin.jvm.functions.Function0;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;

public final class BabyPreGuideDialog extends DialogFragment {

  public static final int INITIAL_PAGE = 0;
  /**
   * Set by the caller before the view is created; when it is non-null, onViewCreated passes it to
   * the task posted on the first page's anchor, and when it is null that step is skipped.
   */
  public View anchorView;
  public Function0<Unit> onNextClick;
  public Function0<Unit> onSkipClick;
  public SpotlightDrawable progressHolder;
  /**
   * Page bindings assigned only inside onCreateView and read through getters that throw while they
   * are still unset.
   */
  public GuideFirstBinding guideFirst;
  public GuideSecondBinding guideSecond;
  public GuideThirdBinding guideThird;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    int theme = R.style.DialogFragment;
    // The dialog takes the app's DialogFragment style as its theme.
    final Dialog dialog = new Dialog(requireContext(), theme);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Touches outside the content do not cancel the dialog.
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    // getWindow may return null, and in that case the dialog is returned with its default window
    // settings.
    if (window != null) {
      View decorView = window.getDecorView();
      WindowInsetsControllerCompat insetsHelper = new WindowInsetsControllerCompat(window, decorView);
      // Both system bars are hidden through the compat insets controller. LAYOUT_FULLSCREEN
      // together with the transparent status bar color lets content draw where the status bar
      // sits.
      insetsHelper.hide(WindowInsetsCompat.Type.statusBars());
      insetsHelper.hide(WindowInsetsCompat.Type.navigationBars());
      insetsHelper.setAppearanceLightStatusBars(false);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.BLACK);
      // A dim amount of 0 leaves the screen behind the dialog at full brightness.
      window.setDimAmount(0.0f);
      window.setNavigationBarColor(Color.BLACK);
      // MATCH_PARENT in both directions makes the window cover the whole screen, and the guide
      // enters and exits with the GuideDialogAnimation style.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      window.setWindowAnimations(R.style.GuideDialogAnimation);
    }
    return dialog;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflate all three guide pages up front; a missing view aborts with its resource name
    View firstRoot = inflater.inflate(R.layout.dialog_baby_pre_guide_first, container, false);
    // missingId starts as the anchor id and is reassigned on each failed check, so a failure
    // leaves the id of the missing view for the error message. If any page's anchor lookup fails,
    // the value is still R.id.anchor.
    int missingId = R.id.anchor;
    View firstAnchor = ViewBindings.findChildViewById(firstRoot, missingId);
    if (firstAnchor != null) {
      int clickViewId = R.id.click_view;
      View firstClickView = ViewBindings.findChildViewById(firstRoot, clickViewId);
      if (firstClickView != null) {
        int guidelineId = R.id.guideline;
        // The guideline, next and text views must exist but are not kept; the first binding holds
        // only the root, anchor, click view and skip label.
        if ((ImageView) ViewBindings.findChildViewById(firstRoot, guidelineId) != null) {
          int nextId = R.id.next;
          if ((AppCompatTextView) ViewBindings.findChildViewById(firstRoot, nextId) != null) {
            int textId = R.id.text;
            if ((AppCompatTextView) ViewBindings.findChildViewById(firstRoot, textId) != null) {
              int skipId = R.id.tv_skip;
              AppCompatTextView firstSkip =
                  (AppCompatTextView) ViewBindings.findChildViewById(firstRoot, skipId);
              if (firstSkip != null) {
                // The first binding is stored before the second layout is inflated, so it stays
                // set even if a later page then fails and throws.
                guideFirst =
                    new GuideFirstBinding(
                        (ConstraintLayout) firstRoot, firstAnchor, firstClickView, firstSkip);
                View secondRoot =
                    inflater.inflate(R.layout.dialog_baby_pre_guide_second, container, false);
                View secondAnchor = ViewBindings.findChildViewById(secondRoot, missingId);
                if (secondAnchor != null) {
                  View secondClickView = ViewBindings.findChildViewById(secondRoot, clickViewId);
                  if (secondClickView != null) {
                    // The second page is checked with the same ids as the first plus group_2, and
                    // that group goes into its binding.
                    int groupSecondId = R.id.group_2;
                    Group secondGroup = (Group) ViewBindings.findChildViewById(secondRoot, groupSecondId);
                    if (secondGroup != null) {
                      if ((ImageView) ViewBindings.findChildViewById(secondRoot, guidelineId) != null) {
                        if ((AppCompatTextView) ViewBindings.findChildViewById(secondRoot, nextId)
                            != null) {
                          if ((AppCompatTextView) ViewBindings.findChildViewById(secondRoot, textId)
                              != null) {
                            AppCompatTextView secondSkip =
                                (AppCompatTextView) ViewBindings.findChildViewById(secondRoot, skipId);
                            if (secondSkip != null) {
                              guideSecond =
                                  new GuideSecondBinding(
                                      (ConstraintLayout) secondRoot,
                                      secondAnchor,
                                      secondClickView,
                                      secondGroup,
                                      secondSkip);
                              View thirdRoot =
                                  inflater.inflate(
                                      R.layout.dialog_baby_pre_guide_third, container, false);
                              View thirdAnchor = ViewBindings.findChildViewById(thirdRoot, missingId);
                              if (thirdAnchor != null) {
                                View thirdClickView =
                                    ViewBindings.findChildViewById(thirdRoot, clickViewId);
                                if (thirdClickView != null) {
                                  // missingId is reused for the group_3 id, so if this lookup
                                  // fails the id is already in place for the message at the end of
                                  // the third-page branch.
                                  missingId = R.id.group_3;
                                  Group thirdGroup =
                                      (Group) ViewBindings.findChildViewById(thirdRoot, missingId);
                                  if (thirdGroup != null) {
                                    if ((ImageView) ViewBindings.findChildViewById(thirdRoot, guidelineId)
                                        != null) {
                                      if ((AppCompatTextView)
                                              ViewBindings.findChildViewById(thirdRoot, nextId)
                                          != null) {
                                        if ((AppCompatTextView)
                                                ViewBindings.findChildViewById(thirdRoot, textId)
                                            != null) {
                                          // The third page's skip label must exist, but it is not
                                          // passed to GuideThirdBinding, which holds the root,
                                          // anchor, click view and group.
                                          if ((AppCompatTextView)
                                                  ViewBindings.findChildViewById(thirdRoot, skipId)
                                              != null) {
                                            guideThird =
                                                new GuideThirdBinding(
                                                    (ConstraintLayout) thirdRoot,
                                                    thirdAnchor,
                                                    thirdClickView,
                                                    thirdGroup);
                                            // Only the first page's root becomes the dialog
                                            // content; the second and third roots are held in
                                            // their bindings and are not attached here.
                                            return getGuideFirst().rootView;
                                          }
                                          missingId = skipId;
                                        } else {
                                          missingId = textId;
                                        }
                                      } else {
                                        missingId = nextId;
                                      }
                                    } else {
                                      missingId = guidelineId;
                                    }
                                  }
                                } else {
                                  missingId = clickViewId;
                                }
                              }
                              // A third-page failure resolves the id through thirdRoot's
                              // resources. For example, a missing next view leaves missingId equal
                              // to nextId, and the message ends with that id's resource name.
                              String resourceName =
                                  thirdRoot.getResources().getResourceName(missingId);
                              throw new NullPointerException(
                                  "Missing required view with ID: ".concat(resourceName));
                            }
                            missingId = skipId;
                          } else {
                            missingId = textId;
                          }
                        } else {
                          missingId = nextId;
                        }
                      } else {
                        missingId = guidelineId;
                      }
                    } else {
                      missingId = groupSecondId;
                    }
                  } else {
                    missingId = clickViewId;
                  }
                }
                // A second-page failure ends here. For example, a missing group_2 view sets
                // missingId to groupSecondId before the exception is built.
                String resourceName = secondRoot.getResources().getResourceName(missingId);
                throw new NullPointerException(
                    "Missing required view with ID: ".concat(resourceName));
              }
              missingId = skipId;
            } else {
              missingId = textId;
            }
          } else {
            missingId = nextId;
          }
        } else {
          missingId = guidelineId;
        }
      } else {
        missingId = clickViewId;
      }
    }
    // A first-page failure, including a missing first anchor, ends here; no bindings are set in
    // that case.
    String resourceName = firstRoot.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The field is read into a local, so the posted runnable receives the view as it is at this
    // moment.
    View anchorView = this.anchorView;
    if (anchorView != null) {
      // post queues the runnable on the anchor's message queue, so it runs after this method has
      // returned instead of inline.
      getGuideFirst().anchor.post(new DispatchRunnable(this, 8, anchorView));
    }
    // Both handlers are built with this dialog, and only the first page's click area and skip
    // label get listeners here.
    getGuideFirst().clickView.setOnClickListener(new ClickHandler(this, 1));
    getGuideFirst().tvSkip.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 3));
  }

  /**
   * Returns the first page binding and throws the Kotlin uninitialized-property exception if
   * onCreateView has not set it. The trailing throw is never reached, because the call before it
   * always throws.
   */
  public final GuideFirstBinding getGuideFirst() {
    GuideFirstBinding binding = this.guideFirst;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("guideFirst");
      throw null;
    }

    return binding;
  }

  /**
   * The same guard applies to the second page binding, which is reachable only after onCreateView
   * has succeeded.
   */
  public final GuideSecondBinding getGuideSecond() {
    GuideSecondBinding binding = this.guideSecond;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("guideSecond");
      throw null;
    }

    return binding;
  }

  /**
   * The same guard applies to the third page binding, which is set last in onCreateView, just
   * before the first root is returned.
   */
  public final GuideThirdBinding getGuideThird() {
    GuideThirdBinding binding = this.guideThird;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("guideThird");
      throw null;
    }

    return binding;
  }
}
