package app.constraints;

import app.net.i_2;
import h2.t_2;
import app.reflect2.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract constraint controller that follows the state of a tracker and notifies
 * {@link ConstraintListener}.
 *
 * @param <T> type of the tracked state.
 */
public abstract class ConstraintController<T> implements d2.a_2<T> {

    /**
     * An interface to track the constraints.
     */
    public interface ConstraintListener {
        void onConstraintsMet(ArrayList items);
        void onConstraintsNotMet(ArrayList items);
    }

    public final i_2<T> tracker;
    /**
     * Work specs for which {@link #isConstrained} returned {@code true}.
     */
    public final ArrayList matchingItems;
    /**
     * Ids of the work specs in {@link #matchingItems}.
     */
    public final ArrayList unmatchedIds;

    /**
     * The current tracker status value
     */
    public T currentValue;

    /**
     * The current constraint listener.
     */
    public ConstraintListener listener;

    public ConstraintController(i_2<T> tracker) {
        j_2.f(tracker, "tracker");
        this.tracker = tracker;
        matchingItems = new ArrayList();
        unmatchedIds = new ArrayList();
    }

    /**
     * @param workSpec The work spec to test.
     * @return {@code true} if the work spec is constrained by the tracked
     * constraint.
     */
    public abstract boolean isConstrained(t_2 workSpec);

    /**
     * Called when tracking the constrained state
     * at the beginning or on subsequent updates. Implementations must decide if the
     * {@code value} meets the controller's criteria.
     *
     * @param value The current constrained value.
     * @return {@code true} if the controller's criteria are met.
     */
    public abstract boolean isConditionMet(T value);

    /**
     * Called when the tracker sets the initial value as well as on subsequent times that the
     * tracker's constraint state changes.
     *
     * @param newValue new value of tracked constraint state
     */
    @Override
    public final void a(T newValue) {
        // The value is stored before notifying, so replace() can later send it to the listener
        // through currentValue.
        currentValue = newValue;
        notifyListener(listener, currentValue);
    }

    /**
     * Replaces the current work specs being tracked with the given work list.
     * Outputs all the constrained work in a single callback.
     *
     * @param workSpecs The work specs to track as a result of this method call.
     */
    public final void replace(Collection workSpecs) {
        j_2.f(workSpecs, "workSpecs");
        // Both lists are rebuilt from scratch. The listener receives these same list instances, so
        // their contents change under it on every call.
        matchingItems.clear();
        unmatchedIds.clear();

        ArrayList constrainedSpecs = matchingItems;

        Iterator workSpecIterator = workSpecs.iterator();
        while (workSpecIterator.hasNext()) {
            Object workSpec = workSpecIterator.next();
            if (isConstrained((t_2) workSpec)) {
                constrainedSpecs.add(workSpec);
            }
        }
        constrainedSpecs = matchingItems;
        ArrayList unmatchedWorkIds = unmatchedIds;
        Iterator iterator = constrainedSpecs.iterator();

        while (iterator.hasNext()) {
            t_2 workSpec = (t_2) iterator.next();
            // unmatchedIds ends in the same order as matchingItems, with one id a per constrained
            // spec.
            unmatchedWorkIds.add(workSpec.a);
        }

        // With no constrained work, the controller goes to tracker.b. Otherwise it is added to the
        // tracker's set d under lock c.
        if (matchingItems.isEmpty()) {
            tracker.b(this);
        } else {
            i_2<T> constraintTracker = tracker;
            // Registers with the tracker; the first registered listener starts the tracking.
            synchronized (constraintTracker.c) {
                // add returns false for a controller already in d, so repeated calls neither
                // re-read e nor resend it here.
                if (constraintTracker.d.add(this)) {
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        y1.g_2.d().a(f2.j_2.a, constraintTracker.getClass().getSimpleName() + ": initial state = " + constraintTracker.e);
                        constraintTracker.d();
                    }
                    // Every newly added controller gets the cached e, whether it started the
                    // tracking or joined later.
                    a(constraintTracker.e);
                }
            }
        }

        // The listener hears about the new work set even before any value has arrived, because a
        // null value counts as met.
        notifyListener(listener, currentValue);
    }

    public final void notifyListener(ConstraintListener listener, T value) {
        // Nothing is sent for an empty work set or when no listener is set.
        if (!(matchingItems.isEmpty()) && listener != null) {
            if (value != null && !isConditionMet(value))
                listener.onConstraintsNotMet(matchingItems);
            else
                listener.onConstraintsMet(matchingItems);
        }
    }
}
