package searchpresenter;

import com.belbera.customizechanger.ui.activity.search.impl.SearchLabelCardActivityView;

import searchresult.PlaybackPositionListener;

/** The label card screen hears its result page: back on the page closes the screen. */
public final class SearchLabelCardListener implements PlaybackPositionListener {

    private final SearchLabelCardActivityView view;

    public SearchLabelCardListener(SearchLabelCardActivityView view) {
        this.view = view;
    }

    /** The guide was reached from the page; this screen shows no hints to update. */
    @Override
    public void onGuideTimeChanged(long time) {
    }

    @Override
    public void onClose(int state) {
        view.activity.finish();
    }
}
