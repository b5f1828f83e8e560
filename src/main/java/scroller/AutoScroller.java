package scroller;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list a row at a time every 3 s while its screen is resumed, back to the top after the last row; a
 * pause stops it, a resume goes on, the screen's end ends it.
 */
public final class AutoScroller implements DefaultLifecycleObserver, Runnable {

    static final long STEP_MS = 3000L;
    private final RecyclerView recyclerView;
    private boolean started;
    private boolean resumed;

    public AutoScroller(RecyclerView recyclerView, FragmentActivity activity) {
        this.recyclerView = recyclerView;
        activity.getLifecycle().addObserver(this);
    }

    public void start() {
        started = true;
        schedule();
    }

    private void schedule() {
        recyclerView.removeCallbacks(this);
        if (started && resumed) {
            recyclerView.postDelayed(this, STEP_MS);
        }
    }

    @Override
    public void run() {
        if (recyclerView.canScrollVertically(1)) {
            recyclerView.smoothScrollBy(0, recyclerView.getHeight() > 0 && recyclerView.getChildCount() > 0
                    ? recyclerView.getChildAt(0).getHeight() : 0);
        } else {
            recyclerView.scrollToPosition(0);
        }
        schedule();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        resumed = true;
        schedule();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        resumed = false;
        recyclerView.removeCallbacks(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        started = false;
        recyclerView.removeCallbacks(this);
    }
}
