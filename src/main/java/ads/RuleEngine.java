/*
 * Runs two priority-keyed tables of rule functions in ascending key order: all early rules first,
 * then all late rules. Every call receives the same single EvalContext, which wraps the caller's
 * EvalState. Around each early rule the state's history is snapshotted, so that rule's changes can
 * be rolled back based on its result. Late rules run without any snapshot.
 */
package ads;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

import scripting.Environment;

/**
 * Evaluates registered rule functions in key order.
 */
public final class RuleEngine {
    /**
     * TreeMap keeps keys sorted, so the lowest key runs first; putting a rule under an existing
     * key replaces the earlier one.
     */
    public final TreeMap<Integer, Function> earlyRules = new TreeMap<>();
    public final TreeMap<Integer, Function> lateRules = new TreeMap<>();

    /**
     * Runs every registered rule function against the given evaluation state.
     */
    public final void evaluate(Environment environment, EvalState evalState) throws CloneNotSupportedException {
        // One context object is shared by every rule in both passes, so a change one rule makes
        // through it can be seen by the rules after it.
        EvalContext continuation = new EvalContext(evalState);
        Iterator<Integer> iterator = earlyRules.keySet().iterator();

        while (iterator.hasNext()) {
            int rulePriority = iterator.next();
            // The history is cloned before the call so it can be put back afterwards; a
            // CloneNotSupportedException from clone propagates out of evaluate.
            HistoryStack savedHistory = (HistoryStack) evalState.history.clone();
            // -1 marks a result that is not a NumberValue.
            int state = -1;
            EvalResult result = earlyRules.get(rulePriority).call(environment, Collections.singletonList(continuation));
            if (result instanceof NumberValue) {
                state = MessageTypes.typeOf(result.getValueType());
            }
            // A non-numeric result or state 2 restores the history saved before the call
            if (state == 2 || state == -1) {
                evalState.history = savedHistory;
            }
        }

        // Late rules start only after every early rule has run. Their history changes are never
        // rolled back here.
        Iterator<Integer> lateIterator = lateRules.keySet().iterator();
        while (lateIterator.hasNext()) {
            int rulePriority = lateIterator.next();
            EvalResult result = lateRules.get(rulePriority).call(environment, Collections.singletonList(continuation));
            if (result instanceof NumberValue) {
                MessageTypes.typeOf(result.getValueType());
            }
        }
    }
}
