/*
 * Runnable that, when run, removes the given lifecycle callbacks from the application, so the
 * unregister can be posted and take effect later than the point where the task is built.
 */
package app.tasks2;

import android.app.Application;

public final class ActivityUnregisterTask implements Runnable {
    public final Application application;
    public final ActivityRecreator.LifecycleCallbacks callbacks;

    public ActivityUnregisterTask(Application application, ActivityRecreator.LifecycleCallbacks lifecycleCallbacks) {
        this.application = application;
        this.callbacks = lifecycleCallbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
