/*
 * Constraint controller that matches work specs whose j.b flag is set. A false tracked Boolean
 * makes notifyListener report constraints met, and true reports them not met.
 */
package app.constraints;

import app.net.i_2;
import h2.t_2;
import app.reflect2.j_2;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(i_2 tracker) {
        super(tracker);
        j_2.f(tracker, "tracker");
    }

    public boolean isConstrained(t_2 workSpec) {
        j_2.f(workSpec, "workSpec");
        return workSpec.j.b;
    }

    public boolean isConditionMet(Object arg) {
        boolean isCharging = ((Boolean) arg).booleanValue();
        return !isCharging;
    }
}
