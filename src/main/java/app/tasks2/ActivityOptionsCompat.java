package app.tasks2;

import android.app.ActivityOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Builds ActivityOptions for launch animations by calling the matching ActivityOptions static
 * factory: custom resource animations, a scale-up from a rectangle of a view, or a scale-up from a
 * thumbnail bitmap.
 */
public final class ActivityOptionsCompat {
    public static ActivityOptions makeCustomAnimationOptions(Context context, int nextAnimResId, int exitAnimResId) {
        return ActivityOptions.makeCustomAnimation(context, nextAnimResId, exitAnimResId);
    }

    /**
     * startX and startY are relative to the source view, which the platform uses as the origin of
     * the scale.
     */
    public static ActivityOptions makeScaleUpOptions(View source, int startX, int startY, int startWidth, int startHeight) {
        return ActivityOptions.makeScaleUpAnimation(source, startX, startY, startWidth, startHeight);
    }

    public static ActivityOptions makeThumbnailScaleUpOptions(View source, Bitmap thumbnailAtPoint, int startX, int startY) {
        return ActivityOptions.makeThumbnailScaleUpAnimation(source, thumbnailAtPoint, startX, startY);
    }
}
