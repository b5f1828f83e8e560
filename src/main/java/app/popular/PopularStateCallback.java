package app.popular;

import com.belbera.customizechanger.manage.LoadCallback;
import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView;

/**
 * Maps the load outcome onto the state layout: state 4 on success, state 1 on failure.
 */
public final class PopularStateCallback implements LoadCallback {
    public final PopularActivityView view;

    @Override
    public final void onLoaded() {
        this.view.mStateLayout.setState(4);
    }

    @Override
    public final void onFailed() {
        this.view.mStateLayout.setState(1);
    }

    public PopularStateCallback(PopularActivityView view) {
        this.view = view;
    }
}
