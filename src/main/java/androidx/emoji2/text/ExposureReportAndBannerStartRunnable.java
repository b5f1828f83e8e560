package androidx.emoji2.text;

import ads.BackgroundExecutor;

import app.exposure.TabExposureHelper;
import app.net.TaskDispatcher;

import com.youth.banner.Banner;

import java.util.LinkedHashMap;

/**
 * Runs one of several posted actions on the captured object; `kind` selects which. Written for its
 * callers: TabExposureHelper's pending report task (9) and the subscribe banner's delayed start
 * (12).
 */
public final class ExposureReportAndBannerStartRunnable implements Runnable {
    public final Object target;

    public final int kind;

    public ExposureReportAndBannerStartRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                TabExposureHelper helper = (TabExposureHelper) target;
                // As RecyclerExposureHelper's pending task: snapshot, then clear, so the background
                // report gets a fixed copy.
                LinkedHashMap map = new LinkedHashMap<>(helper.exposedData);
                helper.exposedData.clear();
                BackgroundExecutor.execute(new TaskDispatcher(helper, 4, map));
                return;
            }
            case 12: {
                // The banner starts looping once its adapter and indicator are attached.
                ((Banner) target).start();
                return;
            }
            default:
                return;
        }
    }
}
