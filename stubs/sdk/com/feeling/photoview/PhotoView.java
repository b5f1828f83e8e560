/* Stand-in for the com.feeling.photoview PhotoView fork (not served by Maven Central): the image view the
   layouts inflate and Glide loads into. Only what the callers use; the library's pinch zoom is not written. */
package com.feeling.photoview;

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

    /** The view's own scale type (the library keeps its zoom matrix apart from it). */
    public void setSuperScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
    }
}
