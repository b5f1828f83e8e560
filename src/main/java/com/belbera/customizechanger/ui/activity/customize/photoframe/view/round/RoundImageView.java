/*
 * A zoomable PhotoView whose content is clipped to a rounded rectangle the size of the view, with
 * an opaque white rectangle as the mask. The radius starts at 0, so corners stay square until
 * setCorner is called.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

public class RoundImageView extends PhotoView
{
	public final RectF bounds = new RectF();
	public float cornerRadius = 0;

	public final Paint maskPaint = new Paint();
	public final Paint backgroundPaint = new Paint();

	public RoundImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);

		setSuperScaleType(ImageView.ScaleType.MATRIX);

		maskPaint.setAntiAlias(true);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setColor(0xFFFFFFFF);
		float density = getResources().getDisplayMetrics().density;
		// The radius is still 0 here, so this scaling leaves it 0.
		cornerRadius *= density;
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);

		int w = getWidth();
		int h = getHeight();

		bounds.set(0, 0, w, h);
	}

	/**
	 * Taken as pixels, with no density scaling.
	 */
	public void setCorner(float corner) {
		this.cornerRadius = corner;
		invalidate();
	}

	@Override
	public final void draw(Canvas canvas)
	{
		// Same layering as RoundFrameImageView: the white rounded rectangle is the mask, and
		// SRC_IN keeps content only inside it.
		canvas.saveLayer(bounds, backgroundPaint, Canvas.ALL_SAVE_FLAG);
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint);
		canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
		super.draw(canvas);
		canvas.restore();
	}
}
