/*
 * Hosts a content ViewGroup as its first child and lets the user resize that group's own first
 * child by dragging two round handles on the group's top-left and bottom-right corners. Each draw
 * recomputes the corners and moves the handles there. A touch down within a handle is intercepted,
 * and the child's size, the group's translation and its center are saved into public fields that
 * the handle's resize logic reads on each move. A draw must happen before touches work, since it
 * sets contentGroup and the handle positions. On release, a size change can make the host's
 * presenter show its controls.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView.PhotoFrameHost;

import app.player2.FramePresenter;

import app.photoframe.ZoomListenerDrawable;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class DragZoomView extends FrameLayout {
    /**
     * Two handles built by initHandles: top-left (type 0) first, bottom-right (type 3) second;
     * findTouchedHandle checks them in this order.
     */
    public final ArrayList handles;

    public final Paint borderPaint;
    /**
     * When set, handle drawing and all touch handling fall back to plain FrameLayout behavior.
     */
    public boolean locked;
    /**
     * Corner points of the content group in this view's coordinates as x,y pairs; dispatchDraw
     * writes only the top-left (0,1) and bottom-right (6,7) pairs.
     */
    public final float[] childBounds;
    /**
     * The same four corners in the group's own coordinates: top-left, top-right, bottom-left,
     * bottom-right.
     */
    public final float[] sourceBounds;

    /**
     * This field and those down to touchDownY are filled on ACTION_DOWN and read by
     * DragResizeListener during moves.
     */
    public PointF centerPoint;
    public View childView;
    public ViewGroup contentGroup;
    public int childHeight;
    public int childWidth;
    public float initialTranslationY;
    public float touchOffsetX;
    public float touchDownX;
    public float touchDownY;

    // 1 after ACTION_DOWN, 3 when a handle was hit
    public int touchMode;

    @Nullable
    public StickerOperationListener operationListener;
    @Nullable
    public ZoomListenerDrawable activeHandle;
    /**
     * Pixel distances the resized group must keep from the bottom and top of this view.
     */
    public int marginBottom;
    public int marginTop;
    /**
     * When false, handles are neither drawn nor hit-tested and moves are ignored.
     */
    public boolean editable = true;

    public interface StickerOperationListener {
    }

    public StickerOperationListener getOnStickerOperationListener() {
        return this.operationListener;
    }

    public DragZoomView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.handles = new ArrayList(4);
        this.borderPaint = new Paint();
        this.childBounds = new float[8];
        this.sourceBounds = new float[8];
        this.centerPoint = new PointF();
        this.touchOffsetX = 0.0F;
        this.touchMode = 0;
        TypedArray a = null;

        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
            this.borderPaint.setAntiAlias(true);
            // Attribute index 1 gives the border color and index 0 its alpha, which defaults to
            // 128 (about half opacity).
            this.borderPaint.setColor(a.getColor(1, -16777216));
            this.borderPaint.setAlpha(a.getInteger(0, 128));
            // Default margins are given in dp and converted to pixels; the setters below also take
            // dp.
            this.marginBottom = DeviceUtils.dpToPx(getContext(), 60.0F);
            this.marginTop = DeviceUtils.dpToPx(getContext(), 30.0F);
            this.initHandles();
        } finally {
            if (a != null) {
                a.recycle();
            }

        }
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = DeviceUtils.dpToPx(getContext(), (float) marginBottom);
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = DeviceUtils.dpToPx(getContext(), (float) marginTop);
    }

    /**
     * Stores the handle center in lastTouchX/Y, which findTouchedHandle tests against, and sets
     * the matrix so the drawable is centered there. The zero-degree rotation leaves it a pure
     * translation. For example, a 40x40 handle at (60, 110) is translated to (40, 90).
     */
    public static void placeSticker(ZoomListenerDrawable handle, float x, float y) {
        handle.lastTouchX = x;
        handle.lastTouchY = y;
        handle.matrix.reset();
        handle.matrix.postRotate(0.0F, handle.getHandleWidth() / 2, handle.getHandleHeight() / 2);
        handle.matrix.postTranslate(x - handle.getHandleWidth() / 2, y - handle.getHandleHeight() / 2);
    }

    /**
     * Both handles use the same drawable resource, and each gets its own DragResizeListener;
     * clear() keeps a repeated call from adding duplicates.
     */
    public final void initHandles() {
        Drawable pos = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_round);
        ZoomListenerDrawable posHandle = new ZoomListenerDrawable(pos, 0);
        posHandle.listener = new DragResizeListener();
        Drawable pos2 = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_round);
        ZoomListenerDrawable posHandle2 = new ZoomListenerDrawable(pos2, 3);
        posHandle2.listener = new DragResizeListener();
        this.handles.clear();
        this.handles.add(posHandle);
        this.handles.add(posHandle2);
    }

    @Nullable
    public final ZoomListenerDrawable findTouchedHandle() {
        // Returns the first handle in list order that is close enough, so where the two overlap
        // the top-left handle wins.
        for (Object value : this.handles) {
            ZoomListenerDrawable handle = (ZoomListenerDrawable) value;
            float dx = handle.lastTouchX - this.touchDownX;
            float dy = handle.lastTouchY - this.touchDownY;
            float radius = handle.dragThreshold;
            // the touch counts when it lies within twice the handle radius
            if (dy * dy + dx * dx <= Math.pow(radius + radius, 2.0)) {
                return handle;
            }
        }

        return null;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the handles appear on top. Handle positions are refreshed on
        // every draw, which keeps them on the group's corners after a resize.
        super.dispatchDraw(canvas);
        if (this.editable && !this.locked) {
            View content = this.getChildAt(0);
            if (!(content instanceof ViewGroup)) {
                // Also thrown when there is no child at all, since getChildAt then returns null.
                throw new RuntimeException("first child must be ViewGroup");
            } else {
                this.contentGroup = (ViewGroup) content;
                if (this.contentGroup == null) {
                    Arrays.fill(this.childBounds, 0.0F);
                } else {
                    int height = this.contentGroup.getHeight();
                    int width = this.contentGroup.getWidth();
                    this.sourceBounds[0] = 0.0F;
                    this.sourceBounds[1] = 0.0F;
                    this.sourceBounds[2] = (float) width;
                    this.sourceBounds[3] = 0.0F;
                    this.sourceBounds[4] = 0.0F;
                    this.sourceBounds[5] = (float) height;
                    this.sourceBounds[6] = (float) width;
                    this.sourceBounds[7] = (float) height;
                    // Corners are inset by the group's padding. For example, a group at (50, 100),
                    // 400x300, with padding 10 gives top-left (60, 110) and bottom-right (440,
                    // 390).
                    this.childBounds[0] = this.sourceBounds[0] + this.contentGroup.getX() + (float) this.contentGroup.getPaddingLeft();
                    this.childBounds[1] = this.sourceBounds[1] + this.contentGroup.getY() + (float) this.contentGroup.getPaddingTop();
                    this.childBounds[6] = this.sourceBounds[6] + this.contentGroup.getX() - (float) this.contentGroup.getPaddingRight();
                    this.childBounds[7] = this.sourceBounds[7] + this.contentGroup.getY() - (float) this.contentGroup.getPaddingBottom();
                }

                float x1 = this.childBounds[0];
                float y1 = this.childBounds[1];
                float x3 = this.childBounds[6];
                float y3 = this.childBounds[7];

                for (int i = 0; i < this.handles.size(); ++i) {
                    ZoomListenerDrawable handle = (ZoomListenerDrawable) this.handles.get(i);
                    // A handle of any other type would keep its last position but still be drawn.
                    switch (handle.frameType) {
                        case 0:
                            placeSticker(handle, x1, y1);
                            break;
                        case 3:
                            placeSticker(handle, x3, y3);
                    }

                    // A ring of radius dragThreshold is drawn around the handle center, then the
                    // handle drawable itself.
                    canvas.drawCircle(handle.lastTouchX, handle.lastTouchY, handle.dragThreshold, this.borderPaint);
                    handle.drawHandle(canvas);
                }

            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.locked) {
            return super.onInterceptTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case 0:
                    this.touchDownX = ev.getX();
                    this.touchDownY = ev.getY();
                    // The down position is recorded first because findTouchedHandle tests against
                    // it.
                    return this.editable && this.findTouchedHandle() != null;
                default:
                    return super.onInterceptTouchEvent(ev);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.locked) {
            return super.onTouchEvent(event);
        } else {
            // Actions 0, 1 and 2 are down, up and move.
            switch (event.getActionMasked()) {
                case 0:
                    this.touchMode = 1;
                    this.touchDownX = event.getX();
                    this.touchDownY = event.getY();
                    boolean touchHandled = false;
                    // contentGroup is set only by dispatchDraw, so a touch before the first
                    // editable draw is not handled.
                    if (this.editable && this.contentGroup != null) {

                        this.childView = this.contentGroup.getChildAt(0);
                        if (this.childView == null) {
                            throw new RuntimeException("child view must be not null");
                        }

                        this.childHeight = this.childView.getHeight();
                        this.childWidth = this.childView.getWidth();
                        this.initialTranslationY = this.contentGroup.getTranslationY();
                        // Center of the group in this view's coordinates; DragResizeListener
                        // measures horizontal distances from it.
                        this.centerPoint.set(this.contentGroup.getX() + (float) this.contentGroup.getWidth() / 2.0F, this.contentGroup.getY() + (float) this.contentGroup.getHeight() / 2.0F);

                        this.touchOffsetX = Math.abs(this.touchDownX - this.centerPoint.x);

                        this.activeHandle = this.findTouchedHandle();

                        if (this.activeHandle != null) {
                            this.touchMode = 3;
                            this.activeHandle.onDown(this, event);
                        }
                        if (this.activeHandle != null) {
                            touchHandled = true;
                            invalidate();

                        }
                    }

                    // Returning false on down means this view gets no further events of the
                    // gesture.
                    if (!touchHandled) {
                        return false;
                    }
                    break;
                case 1:
                    // The current size is compared with the ACTION_DOWN snapshot. If it changed,
                    // the listener is assumed to be a PhotoFrameHost, and any other implementation
                    // would fail the cast.
                    if (this.touchMode == 3) {
                        if (this.activeHandle != null) {
                            this.activeHandle.onUp(this, event);
                            int childWidth = childView.getWidth();
                            int childHeight = childView.getHeight();
                            if (childWidth != this.childWidth || childHeight != this.childHeight) {
                                if (operationListener != null) {
                                    PhotoFrameHost host = (PhotoFrameHost) operationListener;
                                    FramePresenter presenter = host.view.presenter;
                                    // Controls are shown only when the presenter is not ended, not
                                    // muted and has user input disabled, and the reward ad unit
                                    // counts as shown.
                                    if (!presenter.isEnded() && !presenter.isMuted() && !presenter.isUserInputEnabled()
                                            && AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.CUSTOMIZE_REWARD)) {
                                        presenter.showControls();
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    if (this.editable && this.activeHandle != null) {
                        this.activeHandle.onMove(this, event);
                    }

                    // Redraws on every move so the handles follow the resized group.
                    this.invalidate();
                    break;
            }
            // Other actions, such as cancel, match no case and reach no handle method, yet still
            // return true.
            return true;
        }
    }
}
