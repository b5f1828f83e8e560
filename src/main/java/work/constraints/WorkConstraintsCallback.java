/*
 * Listener with two callbacks, one receiving an ArrayList and one a List of t_2.
 */
package work.constraints;

import h2.t_2;

import java.util.ArrayList;
import java.util.List;

public interface WorkConstraintsCallback {
    void onConstraintsMet(ArrayList arrayList);

    void onConstraintsNotMet(List<t_2> list);
}
