/*
 * Chain of touch filters in which each check is passed down the next links. Only the last filter
 * asks OverScrollInterpolator whether the content can scroll, using its own point and, for
 * canPassTouch, its enabled flag.
 */
package refresh;

import android.graphics.PointF;
import android.view.View;

import app.widget.scroll.OverScrollInterpolator;

public final class TouchFilter {

    public boolean enabled = true;

    public PointF point;

    public TouchFilter next;

    public final boolean canPassTouch(View content) {
        return next != null ?
                next.canPassTouch(content) :
                OverScrollInterpolator.canChildScrollDown(content, point, enabled);
    }

    public final boolean canPassTouchSimple(View content) {
        return next != null ?
                next.canPassTouchSimple(content) :
                OverScrollInterpolator.canChildScrollUp(content, point);
    }
}
