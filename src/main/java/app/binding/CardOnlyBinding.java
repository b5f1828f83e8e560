/*
 * Wraps a single CardView that is itself the root, so getRoot returns exactly the view the
 * constructor received.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardOnlyBinding implements ViewBinding {
  public final CardView rootView;

  public CardOnlyBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
