/*
 * Sorts EvalResult values with undefined values last in any order.
 */
package ads;

import engine.Scope;
import java.util.Arrays;
import java.util.Comparator;

/** Orders values with an optional compare function, placing undefined values last. */
public final class FunctionComparator implements Comparator {
    public final Scope context;
    public final FunctionBase function;

    public FunctionComparator(FunctionBase functionBase, Scope scope) {
        this.function = functionBase;
        this.context = scope;
    }

    @Override
    public final int compare(Object left, Object right) {
        EvalResult evalResult = (EvalResult) left;
        EvalResult evalResult2 = (EvalResult) right;
        FunctionBase functionBase = this.function;
        Scope scope = this.context;
        if (evalResult instanceof UndefinedValue) {
            return evalResult2 instanceof UndefinedValue ? 0 : 1;
        }
        if (evalResult2 instanceof UndefinedValue) {
            return -1;
        }
        if (functionBase == null) {
            // With no compare function, values are ordered by their string forms, so 10 sorts
            // before 9.
            return evalResult.asString().compareTo(evalResult2.asString());
        }
        // The function receives both values, and its numeric result is truncated to an int; any
        // negative, zero or positive result sets the order.
        return (int) ValueTypes.toIntegral(functionBase.call(scope, Arrays.asList(new EvalResult[]{evalResult, evalResult2})).asNumber());
    }
}
