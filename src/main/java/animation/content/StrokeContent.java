/*
 * Draws a stroke whose colour is animated. Cap, join, miter limit, opacity, width and dash
 * settings go to the shared stroke base class, and colour is handled here. The colour animation is
 * registered on the layer with this object as its listener. Each draw samples that animation into
 * the paint, applies any colour filter set through a value callback, then hands over to the base
 * draw.
 */
package animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import value.ValueCallback;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackAnimation;

import model.StrokeData;

import layer.BaseLayer;

public final class StrokeContent extends BaseStrokeContent {
  public final ColorKeyframeAnimation colorAnimation;

  public final String contentName;
  public final boolean hidden;
  public final BaseLayer layer;
  public ValueCallbackAnimation colorFilterAnimation;
  public StrokeContent(LottieDrawable drawable, BaseLayer layer, StrokeData stroke) {
    super(drawable, layer,
        toCap(stroke.cap),
        toJoin(stroke.join),
        stroke.miterLimit,
        stroke.opacity,
        stroke.width,
        stroke.dashPattern,
        stroke.dashOffset);
    this.layer = layer;
    this.contentName = stroke.name;
    this.hidden = stroke.hidden;
    this.colorAnimation = (ColorKeyframeAnimation)stroke.color.createAnimation();
    this.colorAnimation.addUpdateListener(this);
    layer.addAnimation(this.colorAnimation);
  }

  /**
   * Cap codes: 1 gives BUTT, 2 gives ROUND and any other non-zero value gives SQUARE; 0 throws a
   * NullPointerException.
   */
  private static Paint.Cap toCap(int cap) {
    if (cap == 0)
        throw null;
    switch (cap-1) {
      default:
        return Paint.Cap.SQUARE;
      case 0:
        return Paint.Cap.BUTT;
      case 1:
          break;
    }
    return Paint.Cap.ROUND;
  }

  /**
   * Join codes: 1 gives MITER, 2 gives ROUND, 3 gives BEVEL and any other non-zero value gives
   * null; 0 throws a NullPointerException.
   */
  private static Paint.Join toJoin(int join) {
    if (join == 0)
        throw null;
    switch (join) {
      default:
        return null;
      case 1:
        return Paint.Join.MITER;
      case 2:
        return Paint.Join.ROUND;
      case 3:
    }
    return Paint.Join.BEVEL;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (this.hidden)
      return;
    // Colour is resolved from the animation's start and end progress on every draw rather than
    // cached.
    this.paint.setColor(this.colorAnimation.getColor(this.colorAnimation.getStartProgress(), this.colorAnimation.getEndProgress()));
    if (this.colorFilterAnimation != null)
      this.paint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return this.contentName;
  }

  @Override
  public <T> void addValueCallback(ValueCallback<T> callback, T property) {
    super.addValueCallback(callback, property);
    if (property == LottieProperty.b) {
      this.colorAnimation.setValueCallback((ValueCallback)callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The previous filter animation is taken off the layer before it is replaced or cleared, so
      // the layer stops advancing one that is no longer used.
      if (this.colorFilterAnimation != null)
        this.layer.removeAnimation((BaseKeyframeAnimation)this.colorFilterAnimation);
      // A null callback drops the filter animation without adding a new one.
      if (callback == null) {
        this.colorFilterAnimation = null;
      } else {
        this.colorFilterAnimation = (new ValueCallbackAnimation(callback, null));
        this.colorFilterAnimation.addUpdateListener(this);
        this.layer.addAnimation((BaseKeyframeAnimation)this.colorFilterAnimation);
      }
    } 
  }
}
