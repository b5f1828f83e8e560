/*
 * Holds the root, anchor, click view and text of that guide page; the constructor stores the four
 * arguments unchanged and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_fragment_guide_multi_face_3, page three of the multi-face guide.
 */
public final class LayerManager implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * anchor and clickView are plain Views, so any view type in the layout fits them.
   */
  public final View anchor;

  public final View clickView;

  public final AppCompatTextView text;

  public LayerManager(
      ConstraintLayout rootView,
      View anchor,
      View clickView,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.clickView = clickView;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
