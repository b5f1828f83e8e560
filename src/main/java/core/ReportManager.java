package core;

import android.os.Bundle;

/** The report data (source, content ids) the VIP screens send with their events; released when the screen ends. */
public final class ReportManager {
    public final Bundle data = new Bundle();

    public void release() {
        data.clear();
    }

    public static final class Holder {
        public static final ReportManager INSTANCE = new ReportManager();
    }
}
