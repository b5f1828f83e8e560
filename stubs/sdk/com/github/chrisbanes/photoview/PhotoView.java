/* Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from JitPack, not from Maven Central): an
 * ImageView that shows the whole picture; pinch-zoom is not done. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
