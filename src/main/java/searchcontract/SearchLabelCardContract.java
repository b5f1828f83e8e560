package searchcontract;

import android.content.Context;

/** What the label card screen's view asks of its presenter. */
public interface SearchLabelCardContract {

    /** Reads the screen's start extras. */
    void start();

    Context getContext();

    /** The label whose wallpapers the screen searches (the start extra "label_name"). */
    String getPageName();
}
