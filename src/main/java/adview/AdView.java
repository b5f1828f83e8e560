package adview;

import android.view.ViewGroup;

/** A view that shows the ad of a slot and may refresh it. */
public interface AdView {

    void setSlot(String sid, String pageType);

    /** The container the next ad goes into (CRASH: reuse the one there after a failed show). */
    ViewGroup obtainAdContainer(boolean crash);

    /** The ad now shows: schedules its next refresh if the slot's config asks for one. */
    void startRefresh();

    void setAdType(String adType);

    int getPosition();

    int getRefreshCounts();
}
