/*
 * Stores a CardView root and one ImageView passed in by the caller; getRoot returns the card, and
 * no lookup or null check happens here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardThumbBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView imageView;

  public CardThumbBinding(CardView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
