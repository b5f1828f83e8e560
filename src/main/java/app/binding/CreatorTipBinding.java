/*
 * Binds a LinearLayout root that holds a text view with id tvGoCreator. The static bind finds that
 * text view under the given root and builds the binding, while the constructor serves callers that
 * already hold the views.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.R;

public final class CreatorTipBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final AppCompatTextView tipText;

  public CreatorTipBinding(LinearLayout rootView, LinearLayout contentLayout,
      AppCompatTextView tipText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tipText = tipText;
  }

  public static CreatorTipBinding bind(View rootView) {
    // The root itself is stored twice, as both rootView and contentLayout, so the passed view must
    // be a LinearLayout or this cast throws ClassCastException.
    LinearLayout contentLayout = (LinearLayout) rootView;
    AppCompatTextView tipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvGoCreator);
    // A missing child fails at once with a NullPointerException whose message ends with the
    // resource name of tvGoCreator.
    if (tipText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvGoCreator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CreatorTipBinding(contentLayout, contentLayout, tipText);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
