/*
 * Runnable that, when run, stores value into the given lifecycle callbacks' client field; nothing
 * changes until a caller runs it.
 */
package app.tasks2;

public final class ActivityRegisterTask implements Runnable {
    public final ActivityRecreator.LifecycleCallbacks holder;
    public final Object value;

    public ActivityRegisterTask(ActivityRecreator.LifecycleCallbacks lifecycleCallbacks, Object obj) {
        this.holder = lifecycleCallbacks;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.client = this.value;
    }
}
