/*
 * Holds a trim's animated start, end and offset, and relays any change in them to listeners, such
 * as a fill that caches a trimmed path. The constructor registers all three animations on the
 * layer and listens to each of them; setContents does nothing.
 */
package animation.content;

import java.util.ArrayList;
import java.util.List;

import keyframe.BaseKeyframeAnimation;
import keyframe.FloatKeyframeAnimation;

import model.TrimData;

import layer.BaseLayer;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
  public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  public final FloatKeyframeAnimation end;
  public final boolean hidden;
  public final FloatKeyframeAnimation offset;
  public final FloatKeyframeAnimation start;
  /**
   * Trim mode copied from the data; FillContent applies only trims of type 1.
   */
  public final int type;
  
  public TrimPathContent(BaseLayer layer, TrimData trimPath) {
      this.hidden = trimPath.hidden;
      
      this.type = trimPath.type;
      this.start = (FloatKeyframeAnimation)trimPath.start.createAnimation();
      this.end = (FloatKeyframeAnimation)trimPath.end.createAnimation();
      this.offset = (FloatKeyframeAnimation)trimPath.offset.createAnimation();
      layer.addAnimation(this.start);
      layer.addAnimation(this.end);
      layer.addAnimation(this.offset);
      this.start.addUpdateListener(this);
      this.end.addUpdateListener(this);
      this.offset.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    // Forwards each change to the listeners in registration order, so a listener added twice is
    // notified twice.
    int i = 0;
    for (; i < this.listeners.size(); i++)
      ((BaseKeyframeAnimation.AnimationListener)this.listeners.get(i)).onValueChanged();
  }


  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {}


  /**
   * Called from FillContent.setContents; there is no duplicate check.
   */
  public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    this.listeners.add(listener);
  }
}
