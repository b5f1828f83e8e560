package core;

import com.base.compact.ad.AdPlacement;

/** Told when a page that held a placement's ads goes away. */
public interface AdListener {
    void onAdRemoved(AdPlacement placement);
}
