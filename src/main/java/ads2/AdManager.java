/*
 * Holds one lazily created, process-wide ad manager whose interstitial field carries the loader
 * that is shown once an ad loads.
 */
package ads2;

import adloader.AdLoaderBase;

public final class AdManager {
    public static volatile AdManager instance;

    public AdLoaderBase interstitial;

    public static AdManager getInstance() {
        // Volatile plus the second check inside the lock keep two threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }
}
