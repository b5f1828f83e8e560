package render;

import android.content.Context;
import android.view.SurfaceHolder;

/** The engine's surface: the holder it draws on, and whether drawing is paused. */
public final class SurfaceRenderer {
    public final Context context;
    public final SurfaceTarget surfaceTarget = new SurfaceTarget();
    public boolean paused;

    public SurfaceRenderer(Context context) {
        this.context = context;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public static final class SurfaceTarget {
        public SurfaceHolder surfaceHolder;

        public void setSurfaceHolder(SurfaceHolder holder) {
            this.surfaceHolder = holder;
        }
    }
}
