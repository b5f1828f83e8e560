/*
 * Constraint controller that matches work specs whose j.d flag is set. A false tracked Boolean
 * makes notifyListener report constraints met, and true reports them not met.
 */
package app.constraints;

import app.net.c_2;
import h2.t_2;
import app.reflect2.j_2;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(c_2 tracker) {
        super(tracker);
        j_2.f(tracker, "tracker");
    }

    public boolean isConstrained(t_2 workSpec) {
        j_2.f(workSpec, "workSpec");
        return workSpec.j.d;
    }

    public boolean isConditionMet(Object arg) {
        boolean isStorageLow = ((Boolean) arg).booleanValue();
        return !isStorageLow;
    }
}
