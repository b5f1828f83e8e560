/*
 * Pairs a ConstraintLayout root with a CardView. The constructor only stores the two views, and
 * getRoot hands back the ConstraintLayout, not the card.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView card;

  public CardLayoutBinding(ConstraintLayout rootView, CardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
