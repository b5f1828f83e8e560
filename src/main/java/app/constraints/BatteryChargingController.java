/*
 * Constraint controller that matches work specs whose j.e flag is set. Through notifyListener it
 * reports constraints met when the tracked Boolean is false, and not met when it is true.
 */
package app.constraints;

import app.net.i_2;
import h2.t_2;
import app.reflect2.j_2;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(i_2 tracker) {
        super(tracker);
        j_2.f(tracker, "tracker");
    }

    public boolean isConstrained(t_2 workSpec) {
        j_2.f(workSpec, "workSpec");
        return workSpec.j.e;
    }

    public boolean isConditionMet(Object arg) {
        boolean charging = ((Boolean) arg).booleanValue();
        return !charging;
    }
}
