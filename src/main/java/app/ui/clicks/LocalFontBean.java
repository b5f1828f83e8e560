/*
 * Font option that yields a Typeface for an activity: loaded from assetPath when fontMode is 2,
 * otherwise the system default.
 */
package app.ui.clicks;

import android.app.Activity;
import android.graphics.Typeface;

import ui.fragment.text.TypefaceProvider;

public final class LocalFontBean extends TypefaceProvider {
    public String assetPath;

    public int weight;

    public int fontMode;

    public LocalFontBean(String assetPath, int fontMode, int fontStyle) {
        super();
        this.assetPath = assetPath;

        // The third constructor argument is stored as weight; getTypeface never reads it.
        this.weight = fontStyle;
        this.fontMode = fontMode;
    }

    @Override
    public Typeface getTypeface(Activity activity) {
        Typeface typeface;
        // Mode 2 loads the font file from the app's assets
        if (this.fontMode == 2) {
            typeface = Typeface.createFromAsset(activity.getAssets(), this.assetPath);
        } else {

            // Any fontMode other than 2, for example 0 or 1, ignores assetPath.
            typeface = Typeface.DEFAULT;
        }

        return typeface;
    }
}
