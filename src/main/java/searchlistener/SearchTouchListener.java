package searchlistener;

import android.view.MotionEvent;
import android.view.View;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** A touch on the word lists shuts the keyboard (the touch goes on to the lists). */
public final class SearchTouchListener implements View.OnTouchListener {

    private final SearchActivityView view;

    public SearchTouchListener(SearchActivityView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && view.mEditText != null) {
            view.hideSoftInput(view.mEditText);
        }
        return false;
    }
}
