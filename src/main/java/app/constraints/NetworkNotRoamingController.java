/*
 * Constraint controller that matches work specs whose j.a type is 3, or 6 on API level 30 and
 * above. It treats the tracked d2.b_2 state as met unless a is true while c is false.
 */
package app.constraints;

import android.os.Build;

import app.net.i_2;
import h2.t_2;
import app.reflect2.j_2;

/**
 * A {@link ConstraintController} for the network type constraint.
 *
 */
public final class NetworkNotRoamingController extends ConstraintController {

    public NetworkNotRoamingController(i_2 tracker) {
        super(tracker);
        j_2.f(tracker, "tracker");
    }

    @Override
    public boolean isConstrained(t_2 workSpec) {
        j_2.f(workSpec, "workSpec");
        int type = workSpec.j.a;
        // Type 6 counts only from API 30. For example, type 6 on API 29 makes isConstrained false,
        // so replace leaves that spec out of matchingItems.
        return (type == 3) || (
                (Build.VERSION.SDK_INT >= 30) && (type == 6));
    }

    public boolean isConditionMet(Object arg) {
        d2.b_2 value = (d2.b_2) arg;
        j_2.f(value, "value");
        return !value.a || value.c;
    }
}
