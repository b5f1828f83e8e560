/*
 * Stacks two full-size image views, dst below and src above, with a thin vertical line and a
 * handle button drawn over them. A drag that starts inside the button moves the line and button
 * sideways together, clamped to the view's width, and measures each move from the positions
 * captured at touch down. src is clipped to an outline from SrcOutlineProvider, which is asked to
 * recompute after every layout pass and every drag step. Separately, onInterceptTouchEvent keeps
 * scrolling ancestors from taking the gesture while the finger moves mainly sideways.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.base.aicreater.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.utils.LogUtil;

import widget.ButtonHeightInitializer;
import widget.ButtonWidthInitializer;
import widget.LineWidthInitializer;
import widget.SrcOutlineProvider;

public final class LayerImageView extends FrameLayout {
    /**
     * touchX and touchY are captured at ACTION_DOWN and serve as the drag origin for later moves.
     */
    public float touchX;
    public float touchY;
    /**
     * True only while a gesture that began inside buttonRect is in progress. Up and cancel clear
     * it.
     */
    public boolean touchOnButton;
    /**
     * Event down time captured at ACTION_DOWN. The drag logic here does not read it.
     */
    public long touchDownTime;
    /**
     * Line's left edge at ACTION_DOWN. Each move offsets from this value, not from the previous
     * move, so rounding does not build up.
     */
    public int lineLeft;
    public Drawable srcImgSrc;
    public Drawable dstImgSrc;
    public Drawable layerLineBg;
    public Drawable buttonBg;
    public AppCompatImageView ivSrc;
    public AppCompatImageView ivDst;
    public View layerLineView;
    public AppCompatImageView button;
    /**
     * Down position recorded by onInterceptTouchEvent for its direction test, kept apart from
     * touchX and touchY, which onTouchEvent records.
     */
    public float downX, downY;
    /**
     * Reused to hold the button's hit rectangle in this view's coordinates, refreshed on every
     * down.
     */
    public Rect buttonRect;


    /**
     * Sizes produced by the initializers from the context on first access and cached after that.
     * They are used as pixel widths in layout params and drag math.
     */
    public final Lazy layerLineWidth;
    public final Lazy btWidth;
    public final Lazy btHeight;

    public LayerImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);

        this.layerLineWidth = LazyKt.lazy(new LineWidthInitializer(context));
        this.btWidth = LazyKt.lazy(new ButtonWidthInitializer(context));
        this.btHeight = LazyKt.lazy(new ButtonHeightInitializer(context));
        // Any of the four drawables is null when its attribute is absent, and only the line gets a
        // fallback drawable.
        TypedArray defaultStyle = context.obtainStyledAttributes(attributeSet, R.styleable.LayerImageView, 0, 0);
        this.dstImgSrc = defaultStyle.getDrawable(R.styleable.LayerImageView_dst_img);
        this.srcImgSrc = defaultStyle.getDrawable(R.styleable.LayerImageView_src_img);
        this.layerLineBg = defaultStyle.getDrawable(R.styleable.LayerImageView_layer_line_background);
        this.buttonBg = defaultStyle.getDrawable(R.styleable.LayerImageView_layer_button);
        defaultStyle.recycle();

        // The order of addView sets the drawing order: dst at the bottom, then src, then the line,
        // with the button on top.
        AppCompatImageView dst = new AppCompatImageView(getContext(), null);
        addView(dst, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dst.setImageDrawable(dstImgSrc);
        ivDst = dst;

        AppCompatImageView src = new AppCompatImageView(getContext(), null);
        addView(src, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        src.setImageDrawable(srcImgSrc);
        // Clipping src to its outline lets the outline provider decide which part of src covers
        // dst.
        src.setClipToOutline(true);
        src.setOutlineProvider(new SrcOutlineProvider(this, src));
        ivSrc = src;

        View layerLine = new View(getContext());
        // The line starts centered at its fixed width. Drags move it with setLeft and setRight
        // without touching these params, so any later layout pass puts it back at the center.
        LayoutParams layerLineParams = new LayoutParams(getLayerLineWidth(), LayoutParams.MATCH_PARENT);
        layerLineParams.gravity = Gravity.CENTER_HORIZONTAL;
        if (layerLineBg != null) {
            layerLine.setBackground(layerLineBg);
        } else {
            layerLine.setBackgroundResource(R.drawable.ic_layer_line);
        }
        Unit unit = Unit.INSTANCE;
        addView(layerLine, layerLineParams);
        layerLineView = layerLine;

        AppCompatImageView ivButton = new AppCompatImageView(getContext(), null);
        ivButton.setScaleType(ImageView.ScaleType.CENTER);
        // The button is btWidth wide, spans the full height and is centered, so it starts over the
        // line.
        LayoutParams btParams = new LayoutParams(getBtWidth(), LayoutParams.MATCH_PARENT);
        btParams.gravity = Gravity.CENTER;
        ivButton.setImageDrawable(buttonBg);
        addView(ivButton, btParams);
        button = ivButton;
        buttonRect = new Rect();

    }

    /**
     * Walks up the parent chain and returns the first NestedScrollView, or null when no ancestor
     * is one or the chain reaches a non-View parent.
     */
    private final NestedScrollView getParentViewPager() {
        ViewParent parent = getParent();
        View current = parent instanceof View ? (View) parent : null;
        while (current != null && !(current instanceof NestedScrollView)) {
            ViewParent nextParent = current.getParent();
            current = nextParent instanceof View ? (View) nextParent : null;
        }
        return current instanceof NestedScrollView ? (NestedScrollView) current : null;
    }

    @Override // android.view.ViewGroup
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // On down, ancestors are blocked from intercepting so the first moves reach this
                // view.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // Ratio of horizontal to vertical travel since down. Above 0.5 the parent stays
                // blocked, for example dx 30 and dy 40 gives 0.75. At or below 0.5 the parent may
                // take over, for example dx 10 and dy 40 gives 0.25. The sign matters: dx -30 and
                // dy 40 gives -0.75 and releases. With dy 0, a positive dx gives infinity and
                // blocks, while 0/0 gives NaN and releases.
                if ((motionEvent.getX() - downX) / (motionEvent.getY() - downY) > 0.5f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // The decision to intercept is left to FrameLayout, and this override only changes the
        // parent's permission.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppCompatImageView appCompatImageView = this.ivSrc;
        if (appCompatImageView != null) {
            // A layout pass can change src's size, so its outline is recomputed after every pass.
            appCompatImageView.invalidateOutline();
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            // Down records the line's left edge and the button's hit rect, then is consumed even
            // when it misses the button, so this view receives the rest of the gesture.
            if (action == MotionEvent.ACTION_DOWN) {
                View lineView = this.layerLineView;
                this.lineLeft = lineView != null ? lineView.getLeft() : 0;
                View buttonView = this.button;
                if (buttonView != null) {
                    buttonView.getHitRect(this.buttonRect);
                }
                this.touchDownTime = motionEvent.getDownTime();
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                Rect rect = this.buttonRect;
                // The float coordinates are truncated toward zero for the hit test, so x 99.7 is
                // tested as 99.
                this.touchOnButton = rect != null && rect.contains((int) this.touchX, (int) this.touchY);
                return true;
            } else if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        // Actions other than down, up, move and cancel go to FrameLayout
                        // unchanged.
                        return super.onTouchEvent(motionEvent);
                    }
                } else {
                    // Touch position trace; the message is built but not emitted
                    int logLevel = LogUtil.DEFAULT_LEVEL;
                    String msg = "X->" + motionEvent.getX() + ", Y->" + motionEvent.getY();
                    // A move is handled only when the down landed on the button. Otherwise the
                    // move returns false.
                    if (this.touchOnButton) {
                        float x = motionEvent.getX();
                        float startX = this.touchX;
                        boolean moved = true;
                        // With no horizontal travel since down, there is nothing to reposition,
                        // but the move is still consumed.
                        if (x - startX == 0.0f) {
                            moved = false;
                        }
                        if (moved) {
                            AppCompatImageView buttonView = this.button;
                            if (buttonView != null) {
                                View lineView = this.layerLineView;
                                if (lineView != null) {
                                    // The new edges are the down-time left plus the total
                                    // horizontal travel. For example, lineLeft 300 with a line
                                    // width of 4 and a drag of +50 gives 350 to 354.
                                    float newLeft = this.lineLeft + (x - startX);
                                    float newRight = getLayerLineWidth() + newLeft;
                                    float width = getWidth();
                                    // Clamping at the left edge keeps the line's width, so the
                                    // line sits at 0 to its line width.
                                    if (newLeft < 0.0f) {
                                        newLeft = 0.0f;
                                        newRight = getLayerLineWidth() + 0.0f;
                                    }
                                    // Clamping at the right pins the right edge to the view's
                                    // width. For example, with a width of 1080 and a line width of
                                    // 4, a right edge of 1100 becomes 1076 to 1080.
                                    if (newRight > width) {
                                        newRight = getWidth();
                                        newLeft = newRight - getLayerLineWidth();
                                    }
                                    int lineStart = (int) newLeft;
                                    lineView.setLeft(lineStart);
                                    lineView.setRight((int) newRight);
                                    // Centers the button on the line by moving it half the width
                                    // difference to the left. For example, a 40-wide button and a
                                    // 4-wide line at left 350 give 332 to 372, and the integer
                                    // division turns an odd difference of 37 into 18.
                                    buttonView.setLeft(lineStart - ((getBtWidth() - getLayerLineWidth()) / 2));
                                    int left = buttonView.getLeft();
                                    buttonView.setRight(getBtWidth() + left);
                                    AppCompatImageView srcView = this.ivSrc;
                                    if (srcView != null) {
                                        // After the move, the outline provider is asked again so
                                        // src's clip uses the new line position.
                                        srcView.invalidateOutline();
                                    }
                                }
                            }
                        }
                        return true;
                    }
                    return false;
                }
            }
            // Up and cancel end any drag and fall through to FrameLayout's handling.
            this.touchOnButton = false;
            return super.onTouchEvent(motionEvent);
        }
        // A null event is reported as not handled.
        return false;
    }

    public final int getBtHeight() {
        return ((Number) this.btHeight.getValue()).intValue();
    }

    public final int getBtWidth() {
        return ((Number) this.btWidth.getValue()).intValue();
    }

    public final AppCompatImageView getButton() {
        return this.button;
    }

    public final Drawable getButtonBg() {
        return this.buttonBg;
    }

    public final Rect getButtonRect() {
        return this.buttonRect;
    }

    public final Drawable getDstImgSrc() {
        return this.dstImgSrc;
    }

    public final AppCompatImageView getIvDst() {
        return this.ivDst;
    }

    public final AppCompatImageView getIvSrc() {
        return this.ivSrc;
    }

    public final Drawable getLayerLineBg() {
        return this.layerLineBg;
    }

    public final View getLayerLineView() {
        return this.layerLineView;
    }

    public final int getLayerLineWidth() {
        return ((Number) this.layerLineWidth.getValue()).intValue();
    }

    public final int getLineLeft() {
        return this.lineLeft;
    }

    public final Drawable getSrcImgSrc() {
        return this.srcImgSrc;
    }

    public final long getTouchDownTime() {
        return this.touchDownTime;
    }

    public final float getTouchX() {
        return this.touchX;
    }

    public final float getTouchY() {
        return this.touchY;
    }

    public final void setButton(AppCompatImageView appCompatImageView) {
        this.button = appCompatImageView;
    }

    public final void setButtonBg(Drawable drawable) {
        this.buttonBg = drawable;
    }

    /**
     * The rect is overwritten by getHitRect on the next down that has a button.
     */
    public final void setButtonRect(Rect rect) {
        this.buttonRect = rect;
    }

    public final void setDstImgSrc(Drawable drawable) {
        this.dstImgSrc = drawable;
    }

    public final void setIvDst(AppCompatImageView appCompatImageView) {
        this.ivDst = appCompatImageView;
    }

    public final void setIvSrc(AppCompatImageView appCompatImageView) {
        this.ivSrc = appCompatImageView;
    }

    public final void setLayerLineBg(Drawable drawable) {
        this.layerLineBg = drawable;
    }

    public final void setLayerLineView(View view) {
        this.layerLineView = view;
    }

    /**
     * Overwritten on the next down, so a value set here only affects moves in the current gesture.
     */
    public final void setLineLeft(int lineLeft) {
        this.lineLeft = lineLeft;
    }

    public final void setSrcImgSrc(Drawable drawable) {
        this.srcImgSrc = drawable;
    }

    /**
     * Changes whether moves in the current gesture drag. The next down recomputes it.
     */
    public final void setTouchButton(boolean touchButton) {
        this.touchOnButton = touchButton;
    }

    public final void setTouchDownTime(long touchDownTime) {
        this.touchDownTime = touchDownTime;
    }

    /**
     * Changing touchX mid-gesture shifts the drag origin, because each move subtracts it from the
     * event's x.
     */
    public final void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public final void setTouchY(float touchY) {
        this.touchY = touchY;
    }
}
