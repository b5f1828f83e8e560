/*
 * The stickers are held in draw order. dispatchDraw paints the children, then the stickers, then
 * the current sticker's border and corner icons. Touches go through onTouchEvent: a down tests the
 * icons first, then the stickers from the top. A move either drags the current sticker or is
 * passed to the held icon. An up ends the icon's use or reports a click or the end of a drag. When
 * locked is set, all of this is skipped.
 */
package com.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerIcon;

/**
 * A layer of stickers over the photo: a tap picks the topmost sticker under the finger, a drag
 * moves it; while editing, the current sticker shows a border and its corner icons (delete,
 * zoom, flip, and the left-bottom paste icon), whose events act on it.
 */
public class StickerView extends FrameLayout {
    public interface StickerListener {
        void onStickerSelected(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDoubleTap(Sticker sticker);

        void onStickerDragStart(Sticker sticker);

        void onStickerDragEnd(Sticker sticker);

        void onStickerZoom(Sticker sticker);

        void onStickerRotate(Sticker sticker);
    }

    /**
     * Later entries draw on top, which is why findTouchedSticker searches from the end.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    public final List<StickerIcon> icons = new ArrayList<>();
    /**
     * Drawn and hit-tested only while the current sticker is a DrawableSticker.
     */
    public StickerIcon leftBottomIcon;
    public Sticker currentSticker;
    public StickerListener stickerListener;
    /**
     * The border and icons show only when editMode and editShow are true and hideBorder is false.
     * Icon hit-tests check editMode and editShow but ignore hideBorder.
     */
    public boolean editMode = true;
    /** Set before the layer is drawn into a saved picture: no border around the current sticker. */
    public boolean hideBorder;
    public boolean editShow = true;
    public boolean locked;
    /**
     * Set on a down that lands on an icon and cleared on up; while it is set, moves go to the icon
     * instead of dragging. A cancel leaves it in place until the next down resets it.
     */
    public StickerIcon touchedIcon;
    public float lastX;
    public float lastY;
    /**
     * Tells a drag from a click when the finger lifts.
     */
    public boolean dragging;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout is flagged not to draw by default; clearing the flag has the view run its
        // own draw pass.
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke; at a density of 3 that is 6 px.
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFFFFF);
    }

    public void setIcons(List<StickerIcon> icons) {
        // Copies the given list, so later changes the caller makes to it do not reach this view.
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setDrawbleStickerLeftBottomIcon(StickerIcon icon) {
        this.leftBottomIcon = icon;
        invalidate();
    }

    /** Another function's edit mode: the stickers' border and icons hide while it is on (the sticker panel turns it off). */
    public void setEditMode(boolean editMode) {
        // Stores the opposite of the argument. setEditMode(true) hides the border and icons;
        // setEditMode(false) shows them.
        this.editMode = !editMode;
        invalidate();
    }

    public void setEditing(boolean editing) {
        // Unlike setEditMode, this stores the value as given.
        this.editMode = editing;
        invalidate();
    }

    /** An applied layer is no longer edited: its current sticker shows no border or icons. */
    public void setApplied(boolean applied) {
        // applied = true ends with editMode false, which hides the border and icons and also makes
        // icon touches ignored.
        setEditMode(applied);
    }

    /** A layer that is not editable ignores touches (locked); its stickers stay drawn. */
    public void setEditable(boolean editable) {
        this.locked = !editable;
    }

    public void setStickerEditShow(boolean show) {
        this.editShow = show;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public List<Sticker> getAllStickers() {
        // This is the live list, so a caller's changes affect drawing and hit-testing.
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Puts back the stickers of a snapshot (copies taken earlier). */
    public void restoreStickers(List<Sticker> saved) {
        stickers.clear();
        stickers.addAll(saved);
        // Cleared because the old current sticker may not be in the restored list.
        currentSticker = null;
        invalidate();
    }

    /** Adds a sticker centred on the view and makes it the current one. */
    public void addSticker(Sticker sticker, int position) {
        float dx = (getWidth() - sticker.getWidth()) / 2f;
        float dy = (getHeight() - sticker.getHeight()) / 2f;
        // Negative offsets, from a sticker larger than the view, are clamped to 0, so the sticker
        // starts at that edge. For example, a 400-wide sticker in a 1080-wide view moves 340
        // right. The shift adds to whatever the matrix already holds.
        sticker.matrix.postTranslate(Math.max(0, dx), Math.max(0, dy));
        stickers.add(sticker);
        currentSticker = sticker;
        if (stickerListener != null) {
            stickerListener.onStickerSelected(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        if (currentSticker != null) {
            // The sticker is removed without any listener call.
            stickers.remove(currentSticker);
            currentSticker = null;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers appear over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (editMode && editShow && !hideBorder && currentSticker != null) {
            RectF bounds = currentSticker.getMappedBounds();
            canvas.drawRect(bounds, borderPaint);
            for (StickerIcon icon : icons) {
                // position picks the corner: even numbers go left and odd go right, below 2 goes
                // top and the rest bottom. So 0 is top-left, 1 top-right, 2 bottom-left and 3
                // bottom-right.
                icon.drawAt(canvas, icon.position % 2 == 0 ? bounds.left : bounds.right,
                        icon.position < 2 ? bounds.top : bounds.bottom);
            }
            if (leftBottomIcon != null && currentSticker instanceof DrawableSticker) {
                leftBottomIcon.drawAt(canvas, bounds.left, bounds.bottom);
            }
        }
    }

    public StickerIcon findTouchedIcon(float x, float y) {
        // The same condition as the drawing, except that hideBorder is not checked.
        if (!editMode || !editShow || currentSticker == null) {
            return null;
        }
        // When icons overlap, the first in the list wins, and leftBottomIcon is tried last.
        for (StickerIcon icon : icons) {
            if (icon.isTouched(x, y)) {
                return icon;
            }
        }
        if (leftBottomIcon != null && currentSticker instanceof DrawableSticker && leftBottomIcon.isTouched(x, y)) {
            return leftBottomIcon;
        }
        return null;
    }

    public Sticker findTouchedSticker(float x, float y) {
        // Searched back to front, so the topmost sticker under the point wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // A locked layer hands the event to FrameLayout's own handling.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                dragging = false;
                // Icons are tested before stickers, so an icon lying over another sticker takes
                // the touch.
                touchedIcon = findTouchedIcon(x, y);
                if (touchedIcon != null) {
                    if (touchedIcon.iconEvent != null) {
                        touchedIcon.iconEvent.onTouchDown(this, event);
                    }
                    return true;
                }
                Sticker touched = findTouchedSticker(x, y);
                if (touched == null) {
                    // Returning false for empty space means the rest of this gesture is not
                    // delivered here.
                    return false;
                }
                // Selection changes on the down itself, even if no drag follows.
                currentSticker = touched;
                if (stickerListener != null) {
                    stickerListener.onStickerSelected(touched);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) {
                    if (touchedIcon.iconEvent != null) {
                        // While an icon is held, every move goes to its onTouchUp; ZoomIconEvent
                        // scales the sticker on each one.
                        touchedIcon.iconEvent.onTouchUp(this, event);
                    }
                } else if (currentSticker != null) {
                    // The drag start is reported once per gesture, on its first move.
                    if (!dragging && stickerListener != null) {
                        stickerListener.onStickerDragStart(currentSticker);
                    }
                    dragging = true;
                    // Moves by the step since the previous event. For example, a finger going from
                    // 100 to 112 shifts the sticker 12 px.
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null) {
                    if (touchedIcon.iconEvent != null) {
                        // Lifting the finger on an icon calls duplicateCurrentSticker;
                        // FlipIconEvent does its flip here.
                        touchedIcon.iconEvent.duplicateCurrentSticker(this, event);
                    }
                    touchedIcon = null;
                } else if (currentSticker != null && stickerListener != null) {
                    if (dragging) {
                        stickerListener.onStickerDragEnd(currentSticker);
                    } else {
                        stickerListener.onStickerClicked(currentSticker);
                    }
                }
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
