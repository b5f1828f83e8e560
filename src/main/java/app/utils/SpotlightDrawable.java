/*
 * Fills its bounds with maskColor and cuts a transparent rounded-rectangle hole where an anchor
 * view sits on screen. The constructor and updateAnchor compute highlightRect the same way: the
 * anchor's drawing rect is inset by padding and then shifted by the anchor's screen location. draw
 * paints the mask in an offscreen layer and then clears the hole.
 */
package app.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SpotlightDrawable extends Drawable {

    public View anchorView;
    public final float cornerRadius;
    public int padding;
    public RectF highlightRect;
    public final Paint paint;
    public final PorterDuffXfermode clearXfermode;
    public final int maskColor;

    public SpotlightDrawable(View anchor, float cornerRadius, int padding) {
        anchorView = anchor;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        this.maskColor = Color.parseColor("#B3000000");

        Rect rect = new Rect();
        this.anchorView.getDrawingRect(rect);
        int defaultLevel = LogUtil.DEFAULT_LEVEL;
        Intrinsics.checkNotNullParameter("getDrawingRect->" + rect, "msg");

        int[] location = new int[2];
        this.anchorView.getLocationOnScreen(location);
        Intrinsics.checkNotNullParameter(
                "getLocationOnScreen->" + location[0] + "," + location[1],
                "msg"
        );

        int inset = this.padding;
        // Positive padding shrinks the hole and negative padding grows it; for example, drawing
        // rect (0,0,200,100) with padding 10 becomes (10,10,190,90), and screen location (50,300)
        // then shifts it to (60,310,240,390).
        rect.inset(inset, inset);

        // Move the highlight from view coordinates to screen coordinates
        rect.offset(location[0], location[1]);

        // This rect is fixed at construction, and later layout or scrolling of the anchor is only
        // picked up by updateAnchor. Because it is in screen coordinates, it lines up only if this
        // drawable's canvas starts at the screen's top-left.
        this.highlightRect = new RectF(rect);
    }

    public final void updateAnchor(View newAnchor) {
        this.anchorView = newAnchor;
        Rect rect = new Rect();

        this.anchorView.getDrawingRect(rect);
        int defaultLevel = LogUtil.DEFAULT_LEVEL;
        Intrinsics.checkNotNullParameter("getDrawingRect->" + rect, "msg");

        int[] location = new int[2];
        this.anchorView.getLocationOnScreen(location);
        Intrinsics.checkNotNullParameter(
                "getLocationOnScreen->" + location[0] + "," + location[1],
                "msg"
        );

        int inset = this.padding;
        rect.inset(inset, inset);

        rect.offset(location[0], location[1]);

        this.highlightRect = new RectF(rect);
        // Triggers a redraw so the new hole appears.
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        RectF saveRect = new RectF(getBounds());
        // The offscreen layer makes CLEAR erase only the mask drawn into it, not content already
        // on the canvas, until restoreToCount composites it back.
        int saveCount = canvas.saveLayer(saveRect, this.paint, Canvas.ALL_SAVE_FLAG);

        this.paint.setColor(this.maskColor);
        canvas.drawRect(getBounds(), this.paint);

        // Punch a transparent rounded hole over the anchor view
        this.paint.setXfermode(this.clearXfermode);
        RectF rectF = this.highlightRect;
        float cr = this.cornerRadius;
        canvas.drawRoundRect(rectF, cr, cr, this.paint);

        // The paint is reused across draws, so the xfermode must be reset or the next mask fill
        // would be cleared too.
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return -3;
    }
}
