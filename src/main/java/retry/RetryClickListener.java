package retry;

import com.belbera.customizechanger.widget.StateLayout;

/**
 * A StateLayout's retry listener; target is the screen whose data a retry loads again.
 */
public final class RetryClickListener implements StateLayout.OnRetryListener {
    public final Object target;

    public RetryClickListener(Object target) {
        this.target = target;
    }
}
