/*
 * Produces the outline a fill draws from an animated shape, with even-odd filling and trimming
 * applied, and caches it between frames. The constructor registers the shape animation with the
 * layer and listens to it. setContents then picks up the trims and path processors that come
 * before this fill. getPath rebuilds the shared Path only after onValueChanged, fired by the shape
 * or by a registered trim, has cleared pathValid.
 */
package animation.content;

import android.graphics.Path;

import trim.TrimPathHelper;

import com.airbnb.lottie.LottieDrawable;

import keyframe.BaseKeyframeAnimation;
import keyframe.ShapeKeyframeAnimation;

import model.FillData;

import layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
  public final LottieDrawable drawable;
  public final Path path = new Path();
  public final TrimPathHelper trimPaths = new TrimPathHelper();
  public final boolean hidden;
  public final ShapeKeyframeAnimation shapeGroup;

  /**
   * True while path matches the current shape and trims; onValueChanged clears it and getPath sets
   * it again.
   */
  public boolean pathValid;

  public FillContent(LottieDrawable drawable, BaseLayer layer, FillData fill) {
    hidden = fill.hidden;
    this.drawable = drawable;
    shapeGroup = new ShapeKeyframeAnimation((List) fill.shape.items);
    layer.addAnimation(shapeGroup);
    shapeGroup.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    pathValid = false;
    drawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    List<PathContent> pathList = null;
    for (int i = 0; i < ((ArrayList)contentsBefore).size(); i++) {
      Content content = (Content)((ArrayList)contentsBefore).get(i);
      if (content instanceof TrimPathContent) {
        TrimPathContent trim = (TrimPathContent)content;
        // Only trims of type 1 are applied to this fill, and each accepted trim calls back here
        // when its start, end or offset moves.
        if (trim.type == 1) {
          trimPaths.paths.add(trim);
          trim.addListener(this);
        }
      }
      else if (content instanceof PathContent) {
          if (pathList == null)
              pathList = new ArrayList<>();
          pathList.add((PathContent)content);
      }
    }
    shapeGroup.pathContents = pathList;
  }

  @Override
  public Path getPath() {
    if (pathValid)
      return path;
    path.reset();
    if (hidden) {
      pathValid = true;
      return path;
    }
    Path shapePath = (Path)shapeGroup.getValue();
    // A missing shape value returns the reset, empty path without setting pathValid, so the next
    // call tries again.
    if (shapePath == null)
      return path;
    path.set(shapePath);
    path.setFillType(Path.FillType.EVEN_ODD);
    trimPaths.apply(path);
    pathValid = true;
    return path;
  }
}
