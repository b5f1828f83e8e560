/*
 * Wraps a context in the theme overlay named by materialThemeOverlay, read from the view's
 * attributes and default style.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import app.overlay.OverlayContextWrapper;

public final class ThemeOverlayUtils {
    /**
     * Index 0 is android:theme and index 1 is the library's own theme attribute.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttr = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayResId = overlayAttr.getResourceId(0, 0);
        overlayAttr.recycle();
        // Zero means no overlay is set, and the context comes back unchanged.
        boolean needOverlay = overlayResId != 0;
        if (needOverlay && context instanceof OverlayContextWrapper) {
            // Skips wrapping when the context already carries this same overlay, so nested views
            // don't stack it twice.
            needOverlay = ((OverlayContextWrapper) context).themeResId != overlayResId;
        }

        if (needOverlay) {
            OverlayContextWrapper wrapped = new OverlayContextWrapper(context, overlayResId);
            TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = a.getResourceId(0, 0);
            int appThemeId = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins; the library's theme attribute is used only when android:theme is
            // absent.
            if (themeId == 0) {
                themeId = appThemeId;
            }
            if (themeId != 0) {
                // Applied on top of the overlay, so an explicit theme on the view overrides the
                // overlay's values.
                wrapped.getTheme().applyStyle(themeId, true);
            }
            return wrapped;
        }
        return context;
    }
}
