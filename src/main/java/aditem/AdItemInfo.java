package aditem;

import com.applovin.mediation.MaxError;

/**
 * Events of the native ad loaded for one list position.
 */
public interface AdItemInfo {
    void onAdClicked(int index);

    void onAdLoaded(int index);

    void onAdLoadFailed(int index, MaxError maxError);
}
