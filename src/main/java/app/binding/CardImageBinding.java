/*
 * Holds a CardView root and one ImageView, both handed in by the caller; getRoot returns the card,
 * and nothing is looked up or null-checked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView imageView;

  public CardImageBinding(CardView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
