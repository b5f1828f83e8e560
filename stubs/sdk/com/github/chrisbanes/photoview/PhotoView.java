/* Stand-in for com.github.chrisbanes:PhotoView (not served by Maven Central): the image view the layouts inflate
   and Glide loads into. Only what the callers use; the library's pinch zoom is not written. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the view's own scale type, bypassing the zoom handling. */
    public void setSuperScaleType(android.widget.ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    /** Whether pinch zoom is allowed; kept for the callers, no zoom is drawn. */
    public boolean zoomable = true;

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}
