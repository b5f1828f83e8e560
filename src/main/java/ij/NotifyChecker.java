package ij;

import java.io.File;

/** The charging animation shows only once a charging video has been set. */
public final class NotifyChecker {

    public static boolean isAllowed(File chargeVideo) {
        return chargeVideo != null && chargeVideo.isFile();
    }
}
