/*
 * Groups a screen's views under a ConstraintLayout root: a nested NetErrorBinding, an avatar and
 * an image, a frame, a list and three text views. Nothing is looked up here; the caller builds the
 * nested binding and passes every view in, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FeedListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NetErrorBinding headeView;

  public final ShapeableImageView avatarView;

  public final ImageView imageView;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final AppCompatTextView firstText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView secondText;

  /**
   * Parameters run in a different order from the fields: imageView comes before avatarView, and
   * secondText before thirdText, so positional callers must follow this list, not the field order.
   */
  public FeedListBinding(
      ConstraintLayout rootView,
      NetErrorBinding headeView,
      ImageView imageView,
      ShapeableImageView avatarView,
      FrameLayout frameLayout,
      RecyclerView recyclerView,
      AppCompatTextView firstText,
      AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.headeView = headeView;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
