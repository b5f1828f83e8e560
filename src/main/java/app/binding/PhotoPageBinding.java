/*
 * Holds a PhotoViewWrapper root and a PhotoView, both passed in by the caller; getRoot returns the
 * wrapper, not the photo view itself.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.base.aicreater.widget.PhotoViewWrapper;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPageBinding implements ViewBinding {
  public final PhotoViewWrapper rootView;

  public final PhotoView photoView;

  public PhotoPageBinding(
      PhotoViewWrapper rootView,
      PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
