/*
 * Waits for the search screen's enter transition to end. Then, only when the screen was opened
 * without a word to search, it posts the focus task to the input.
 */
package searchlistener;

import android.transition.Transition;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** Once the screen's enter transition ends, the input takes the focus and the keyboard opens. */
public final class EnterTransitionListener implements Transition.TransitionListener {

    private final SearchActivityView view;

    public EnterTransitionListener(SearchActivityView view) {
        this.view = view;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing the listener first makes this run once, even if the transition plays again.
        transition.removeListener(this);
        if (view.mEditText != null && view.presenter.searchKeyword().isEmpty()) {
            // Posting runs the task later on the UI thread instead of inside this callback.
            view.mEditText.post(view.getFocusTask());
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
