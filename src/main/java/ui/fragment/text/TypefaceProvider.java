/*
 * Abstract source that subclasses implement to supply a Typeface for a given Activity.
 */
package ui.fragment.text;

import android.app.Activity;
import android.graphics.Typeface;

public abstract class TypefaceProvider
{
    public abstract Typeface getTypeface(Activity context);
}
