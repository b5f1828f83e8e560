/*
 * Holds one tag, built from "WorkConstraintsTracker" by y1.g_2.f when the class loads.
 */
package work.constraints;

public final class WorkConstraintsTrackerTags {
    public static final String TAG = y1.g_2.f("WorkConstraintsTracker");
}
