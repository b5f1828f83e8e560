/*
 * Wraps the clip seekbar layout's views in final fields that the constructor assigns once: two end
 * views, the image and the seek bar.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of clip_seekbar: the two labels at the bar's ends, the clipped image and the bar.
 */
public final class ClipSeekbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View desFirst;
    public final View desSecond;
    public final ImageView imageFirst;
    public final SeekBar bar;

    public ClipSeekbarBinding(ConstraintLayout rootView, View desFirst, View desSecond, ImageView imageFirst, SeekBar bar) {
        this.rootView = rootView;
        this.desFirst = desFirst;
        this.desSecond = desSecond;
        this.imageFirst = imageFirst;
        this.bar = bar;
    }

    /**
     * The return type is the broader View even though the stored root is a ConstraintLayout, so
     * callers that need layout methods must read the rootView field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
