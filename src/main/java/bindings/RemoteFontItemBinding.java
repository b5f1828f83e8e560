package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a remote font row: the root, the download state icon and the font's preview image.
 */
public final class RemoteFontItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView downloadIcon;

  public final ImageView preview;

  public RemoteFontItemBinding(ConstraintLayout rootView, ImageView downloadIcon, ImageView preview) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.preview = preview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
