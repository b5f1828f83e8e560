/* Stand-in for the Facebook SDK (facebook-core): tells its subclass when the current profile changes, from its
   creation until stopTracking. Called members only. */
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {
    private static final List<ProfileTracker> trackers = new ArrayList<>();
    private boolean tracking;

    public ProfileTracker() {
        tracking = true;
        trackers.add(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public boolean isTracking() {
        return tracking;
    }

    public void stopTracking() {
        tracking = false;
        trackers.remove(this);
    }

    static void notifyChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker tracker : new ArrayList<>(trackers)) {
            tracker.onCurrentProfileChanged(oldProfile, currentProfile);
        }
    }
}
