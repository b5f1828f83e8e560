/*
 * Keeps a single Matrix, imageMatrix, that maps the drawable into view space; gestures, fitting
 * and restoring all edit it and then pass it to setImageMatrix. layoutFrame centres the frame
 * whenever the size, drawable, margin, ratio or restore info changes, then fits the picture to
 * cover the frame or replays a saved Info. During a gesture the picture may leave the frame; when
 * the finger lifts, updateFrame scales and shifts it back if bounce is on. onDraw darkens the area
 * outside the frame, and crop redraws the drawable through the same matrix, moved to the frame and
 * scaled back to source pixels.
 */
package com.belbera.customizechanger.ui.activity.crop.widget.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The crop screens' image view: the picture is moved and zoomed (and, with rotateEnable, turned
 * with two fingers) under a fixed crop frame of the configured ratio; the part inside the frame is
 * what getCroppedBitmap returns. With bounce on, the picture always covers the frame.
 */
public class CropImageView extends AppCompatImageView implements TwoFingerSlopeTracker.SlopeListener {
    /**
     * In view coordinates. It stays empty until layoutFrame runs with a non-zero size, and while
     * it is empty the mask is not drawn and crop returns null.
     */
    public final RectF frameRect = new RectF();
    /**
     * Only read by updateFrame: while it is true, the bounce-back is skipped.
     */
    public boolean isAnimating = false;
    /**
     * False by default, so the picture ignores touches until setCropImage(true) is called.
     */
    public boolean touchEnabled = false;
    public boolean released = false;

    /**
     * Holds the picture's current position. ScaleType.MATRIX draws with the matrix given to
     * setImageMatrix, so each change here is followed by that call.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Relative to the cover scale, not to the source: 3 means up to three times getMinScale.
     */
    public float maxScale = 3.0f;
    public boolean rotateEnable = false;
    public boolean bounceEnable = true;
    public boolean showCropRect = false;
    public boolean circle = false;
    /**
     * Pixels left free on each side; the frame fits inside the view minus twice this value.
     */
    public int cropMargin = 0;
    /**
     * setCropRatio keeps both at 1 or more, so layoutFrame never divides by zero.
     */
    public int ratioX = 1;
    public int ratioY = 1;
    /**
     * When set, layoutFrame replays it instead of fitting; setAspectRatio clears it so a new ratio
     * gets a fresh fit.
     */
    public Info restoreInfo;

    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ScaleGestureDetector scaleDetector;
    public final TwoFingerSlopeTracker slopeTracker = new TwoFingerSlopeTracker(this);
    /**
     * Centroid and angle from the previous event; move deltas are taken against them.
     */
    public float lastX, lastY, lastAngle;
    /**
     * The number of fingers that remain after the last event. A move is applied only while this
     * still matches.
     */
    public int lastPointerCount;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        // Alpha 0x99 is about 60%, so the mask darkens the picture but it still shows through.
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 2dp stroke converted to pixels.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getCurrentScale();
                // Caps zooming in. With a min scale of 0.5 and maxScale 3, the cap is 1.5; a scale
                // of 1.4 grown by 1.2 would reach 1.68, so the factor becomes 1.5/1.4 and the
                // scale lands on 1.5. Zooming out has no floor here; updateFrame restores the
                // minimum when the finger lifts.
                if (scale * factor > maxScale * getMinScale()) {
                    factor = maxScale * getMinScale() / scale;
                }
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setRotateEnable(boolean rotateEnable) {
        this.rotateEnable = rotateEnable;
    }

    public void setBounceEnable(boolean bounceEnable) {
        this.bounceEnable = bounceEnable;
    }

    /**
     * Setters that change the frame's geometry run layoutFrame, which also refits or restores the
     * picture.
     */
    public void setCropMargin(int cropMargin) {
        this.cropMargin = cropMargin;
        layoutFrame();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    /** Whether the picture can be moved and zoomed under the frame (the O crop screens' name for it). */
    public boolean isCropImage() {
        return touchEnabled;
    }

    public void setCropImage(boolean cropImage) {
        this.touchEnabled = cropImage;
    }

    public void setShowCropRect(boolean showCropRect) {
        this.showCropRect = showCropRect;
        invalidate();
    }

    public void setCropRatio(int ratioX, int ratioY) {
        // Values below 1 are raised to 1, so a 0:0 ratio gives a square frame.
        this.ratioX = Math.max(1, ratioX);
        this.ratioY = Math.max(1, ratioY);
        layoutFrame();
    }

    /**
     * Sets a new frame ratio and fits the picture to it again.
     */
    public void setAspectRatio(int ratioX, int ratioY) {
        // Cleared first, because setCropRatio runs layoutFrame, which would otherwise replay the
        // old position against the new frame.
        restoreInfo = null;
        setCropRatio(ratioX, ratioY);
    }

    public void setRestoreInfo(Info info) {
        // Applied at once if the view has a size and a drawable; otherwise it is applied at the
        // first later layout.
        this.restoreInfo = info;
        layoutFrame();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable resets the matrix through layoutFrame: restored if restoreInfo is set,
        // fitted otherwise.
        layoutFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change replaces the current position with a fresh fit or restore.
        layoutFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        released = true;
        super.onDetachedFromWindow();
    }

    /**
     * Places the frame (the largest rect of the ratio inside the view less the margin) and fits the
     * picture to it, or puts back the saved position.
     */
    public void layoutFrame() {
        int w = getWidth();
        int h = getHeight();
        // With no size there is nothing to place; onSizeChanged calls this again once the view is
        // laid out.
        if (w == 0 || h == 0) {
            return;
        }
        float availW = w - 2f * cropMargin;
        float availH = h - 2f * cropMargin;
        // Tries the full width first. E.g. a 1080x1920 view, margin 40 and ratio 16:9 give availW
        // 1000 and frameH 562.5, which fits under 1840, so the frame is 1000x562.5 and centred. If
        // the height would overflow, the height is used instead and the width follows the ratio.
        float frameW = availW;
        float frameH = frameW * ratioY / ratioX;
        if (frameH > availH) {
            frameH = availH;
            frameW = frameH * ratioX / ratioY;
        }
        frameRect.set((w - frameW) / 2f, (h - frameH) / 2f, (w + frameW) / 2f, (h + frameH) / 2f);
        Drawable d = getDrawable();
        // The frame is placed even without a usable drawable, so the mask can still be drawn.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            invalidate();
            return;
        }
        // Reset so that restoring or fitting starts from identity instead of stacking on the old
        // position.
        imageMatrix.reset();
        if (restoreInfo != null) {
            // Scale, then rotate, then translate. Applied in this order, the translation ends up
            // in MTRANS_X and MTRANS_Y, which is where getInfo reads it.
            imageMatrix.postScale(restoreInfo.scaleX, restoreInfo.scaleY);
            imageMatrix.postRotate(restoreInfo.rotation);
            imageMatrix.postTranslate(restoreInfo.translateX, restoreInfo.translateY);
        } else {
            // A cover fit centred on the frame. E.g. a 2000x1000 picture in a 1000x1000 frame
            // scales by max(0.5, 1.0) = 1.0, so it is 2000 wide and its left edge sits 500 left of
            // the frame's left edge.
            float scale = getMinScale();
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(frameRect.centerX() - d.getIntrinsicWidth() * scale / 2f,
                    frameRect.centerY() - d.getIntrinsicHeight() * scale / 2f);
        }
        setImageMatrix(imageMatrix);
        invalidate();
    }

    /**
     * The scale at which the picture just covers the frame.
     */
    public float getMinScale() {
        Drawable d = getDrawable();
        // Returns 1 when there is nothing to fit, so callers that divide by it get a non-zero
        // value.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || frameRect.isEmpty()) {
            return 1f;
        }
        // The larger of the two ratios, so both sides reach the frame and one of them spills over.
        return Math.max(frameRect.width() / d.getIntrinsicWidth(), frameRect.height() / d.getIntrinsicHeight());
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // The length of the matrix's first column, so the scale is still right after rotation: at
        // 2x and 90 degrees, MSCALE_X is 0 and MSKEW_Y is 2, giving 2.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * The axis-aligned bounding box of the mapped picture, which is larger than the picture when
     * it is rotated; empty when there is no drawable.
     */
    public RectF getImageRect() {
        RectF rect = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            imageMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * With bounce on, moves and zooms the picture back so it covers the frame; then redraws.
     */
    public void updateFrame() {
        // While animating, the matrix is still applied and redrawn, but nothing is corrected.
        if (bounceEnable && getDrawable() != null && !isAnimating) {
            float scale = getCurrentScale();
            float min = getMinScale();
            if (scale < min) {
                // Zooms about the frame's centre up to the cover scale before checking the edges,
                // since the edges move with the zoom.
                imageMatrix.postScale(min / scale, min / scale, frameRect.centerX(), frameRect.centerY());
            }
            RectF image = getImageRect();
            float dx = 0f;
            float dy = 0f;
            // One correction per axis: a picture whose left edge is inside the frame is pulled
            // left; otherwise one whose right edge falls short is pushed right. E.g. frame left 40
            // and image left 100 give dx = -60.
            if (image.left > frameRect.left) {
                dx = frameRect.left - image.left;
            } else if (image.right < frameRect.right) {
                dx = frameRect.right - image.right;
            }
            if (image.top > frameRect.top) {
                dy = frameRect.top - image.top;
            } else if (image.bottom < frameRect.bottom) {
                dy = frameRect.bottom - image.bottom;
            }
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no picture, the base view handles the event and nothing moves.
        if (!touchEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees each event first, so a pinch zoom is applied in its callback
        // before the pan below.
        scaleDetector.onTouchEvent(event);
        int count = event.getPointerCount();
        float x = 0f;
        float y = 0f;
        // On ACTION_POINTER_UP the lifting finger is still in the event. It is left out so the
        // centroid matches the fingers that stay, which is what the next move reports.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        for (int i = 0; i < count; i++) {
            if (i == skip) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
        }
        // Divides by the number of fingers counted: with 3 pointers and one lifting, the sum of
        // the other 2 is divided by 2.
        x /= skip >= 0 ? count - 1 : count;
        y /= skip >= 0 ? count - 1 : count;
        // Converts the slope that slopeTracker reports into an angle with atan, so it lies between
        // -90 and 90 degrees; 0 with a single finger.
        float angle = count > 1 ? (float) Math.toDegrees(Math.atan(slopeTracker.calculateSlope(event))) : 0f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Applied only when the finger count has not changed, so a finger joining or
                // leaving does not make the picture jump by the centroid's shift; that event only
                // records new last values.
                if (count == lastPointerCount) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                    if (rotateEnable && count > 1) {
                        // Rotates by the change since the last event, around the current centroid.
                        imageMatrix.postRotate(angle - lastAngle, x, y);
                    }
                    setImageMatrix(imageMatrix);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back on lift or cancel; performClick then lets click listeners and
                // accessibility see the touch.
                updateFrame();
                performClick();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        lastAngle = angle;
        // After ACTION_POINTER_UP one fewer finger remains, so the next move's count matches and
        // panning goes on without a jump.
        lastPointerCount = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? count - 1 : count;
        // Consumed even on ACTION_DOWN, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base view draws the picture through the image matrix; the mask is drawn on top of
        // it.
        super.onDraw(canvas);
        if (frameRect.isEmpty()) {
            return;
        }
        Path outside = new Path();
        // With even-odd fill, the view rect plus the frame shape paints only the area between
        // them, so the frame stays clear.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circle) {
            outside.addOval(frameRect, Path.Direction.CW);
        } else {
            outside.addRect(frameRect, Path.Direction.CW);
        }
        canvas.drawPath(outside, maskPaint);
        if (showCropRect) {
            if (circle) {
                canvas.drawOval(frameRect, framePaint);
            } else {
                canvas.drawRect(frameRect, framePaint);
            }
        }
    }

    /**
     * The view's current state, to put back with setRestoreInfo.
     */
    public Info getInfo() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float scale = getCurrentScale();
        // Rotation from the matrix's first column; atan2 covers the full -180 to 180 range, unlike
        // the atan used for touch angles.
        float rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        // The same scale is passed for both axes because touch only applies uniform zoom. With
        // circle on, half the frame width is passed; otherwise 0.
        return new Info(frameRect, getImageRect(), rotation, null, scale, scale,
                values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y], circle ? frameRect.width() / 2f : 0f);
    }

    public Bitmap getCroppedBitmap() {
        return crop(Color.TRANSPARENT);
    }

    /**
     * The frame's content on the given colour: the parts of the frame the picture leaves free show
     * it.
     */
    public Bitmap getCroppedBitmapWithBackground(int color) {
        return crop(color);
    }

    public Bitmap crop(int background) {
        Drawable d = getDrawable();
        // Returns null with no drawable or before the frame has been laid out.
        if (d == null || frameRect.isEmpty()) {
            return null;
        }
        // Output at the picture's own resolution: one source pixel per output pixel.
        float scale = getCurrentScale();
        // E.g. a 1000-pixel-wide frame at scale 2.5 gives a 400-pixel-wide output. The minimum of
        // 1 keeps a very small frame from producing a zero-sized bitmap.
        int outW = Math.max(1, Math.round(frameRect.width() / scale));
        int outH = Math.max(1, Math.round(frameRect.height() / scale));
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Filled first, so the parts of the frame the picture leaves uncovered show this colour;
        // TRANSPARENT leaves them clear.
        canvas.drawColor(background);
        // A copy of the view's matrix, shifted so the frame's corner becomes the origin and then
        // scaled to undo the on-screen zoom, which maps the frame onto the output bitmap.
        Matrix m = new Matrix(imageMatrix);
        m.postTranslate(-frameRect.left, -frameRect.top);
        m.postScale(1f / scale, 1f / scale);
        // Saved and restored so that the circle clear below works in plain output coordinates.
        canvas.save();
        canvas.concat(m);
        d.draw(canvas);
        canvas.restore();
        // For a circle, everything outside the inscribed oval is erased to transparent, whatever
        // the background colour.
        if (circle) {
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, outW, outH, Path.Direction.CW);
            outside.addOval(new RectF(0, 0, outW, outH), Path.Direction.CW);
            canvas.drawPath(outside, clear);
        }
        return out;
    }
}
