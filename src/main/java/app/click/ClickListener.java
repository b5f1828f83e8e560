package app.click;

import android.text.style.ClickableSpan;

/** A tappable span of text (links in the privacy and login texts); subclasses say what a tap does. */
public abstract class ClickListener extends ClickableSpan {
}
