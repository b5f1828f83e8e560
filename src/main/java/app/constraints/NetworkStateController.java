/*
 * Constraint controller that matches work specs whose j.a type is 2. From API level 26 the tracked
 * d2.b_2 state fails only when a and b are both true; below API 26 it fails whenever a is true.
 */
package app.constraints;

import android.os.Build;

import app.net.i_2;
import h2.t_2;
import app.reflect2.j_2;

/**
 * A {@link ConstraintController} for tracking the network state.
 *
 */
public final class NetworkStateController extends ConstraintController<d2.b_2> {

    public NetworkStateController(i_2 tracker) {
        super(tracker);
        j_2.f(tracker, "tracker");
    }

    @Override
    public boolean isConstrained(t_2 workSpec) {
        j_2.f(workSpec, "workSpec");
        return workSpec.j.a == 2;
    }

    @Override
    public boolean isConditionMet(d2.b_2 value) {
        j_2.f(value, "value");

        // For example, a=true and b=false gives true on API 26 and later but false below API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            return !value.a || !value.b;
        }
        return !value.a;
    }
}
