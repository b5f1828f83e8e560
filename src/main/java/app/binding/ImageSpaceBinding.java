/*
 * Binds a ConstraintLayout that must contain an image, a Space and a text view. The static bind
 * checks each required child by id in turn and then wraps the root, which it stores as both
 * rootView and contentLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.aicreater.R;

public final class ImageSpaceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public ImageSpaceBinding(ConstraintLayout rootView, ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  public static ImageSpaceBinding bind(View rootView) {
    // Steps run as image, root cast, space, tv_msg; the first missing id stops bind with a
    // NullPointerException whose message ends with that id's resource name.
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
    // after the image check passed.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    Space spaceView = (Space) ViewBindings.findChildViewById(rootView, R.id.space);
    if (spaceView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.space);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ImageSpaceBinding(layout, layout);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
