/*
 * Load callback that switches the popular screen's state layout: content after a successful load,
 * the empty state after a failure.
 */
package app.popular;

import com.belbera.customizechanger.manage.LoadCallback;
import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView;
import com.belbera.customizechanger.widget.StateLayout;

public final class PopularStateCallback implements LoadCallback {
    public final PopularActivityView view;

    @Override
    public final void onLoaded() {
        this.view.mStateLayout.setState(StateLayout.STATE_CONTENT);
    }

    @Override
    public final void onFailed() {
        // A failure shows the same empty state as no data, not a separate error view.
        this.view.mStateLayout.setState(StateLayout.STATE_EMPTY);
    }

    public PopularStateCallback(PopularActivityView view) {
        this.view = view;
    }
}
