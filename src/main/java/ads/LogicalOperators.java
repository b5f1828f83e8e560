/*
 * Evaluates the and, not and or operators over rule values with short-circuit evaluation.
 */
package ads;

import engine.Scope;
import java.util.ArrayList;

public final class LogicalOperators extends OperatorEvaluator {
    public LogicalOperators() {
        supportedOperations.add(Operation.AND);
        supportedOperations.add(Operation.NOT);
        supportedOperations.add(Operation.OR);
    }

    @Override
    public final EvalResult evaluate(String name, Scope context, ArrayList args) {
        switch (ValueTypes.parseOperation(name)) {
            case AND:
                ValueTypes.checkOperatorArgs(Operation.AND, 2, args);
                EvalResult left = context.evaluate((EvalResult) args.get(0));
                if (!left.asBoolean()) {
                    // A falsy left operand is returned as is, not turned into a boolean, and the
                    // right operand is never evaluated.
                    return left;
                }
                return context.evaluate((EvalResult) args.get(1));
            case NOT:
                ValueTypes.checkOperatorArgs(Operation.NOT, 1, args);
                // Only not always yields a BooleanValue; and and or return one of their operands.
                return new BooleanValue(!context.evaluate((EvalResult) args.get(0)).asBoolean());
            case OR:
                ValueTypes.checkOperatorArgs(Operation.OR, 2, args);
                EvalResult leftOr = context.evaluate((EvalResult) args.get(0));
                if (leftOr.asBoolean()) {
                    // A truthy left operand is returned unchanged and the right operand is
                    // skipped.
                    return leftOr;
                }
                return context.evaluate((EvalResult) args.get(1));
            default:
                failUnsupported(name);
                // failUnsupported is expected to throw; the throw statement satisfies the
                // compiler's need for every path to end.
                throw null;
        }
    }
}
