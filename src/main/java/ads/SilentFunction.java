/*
 * A rule function named silent that does nothing when called.
 */
package ads;

import engine.Scope;
import java.util.List;

public final class SilentFunction extends FunctionBase {
    public SilentFunction() {
        super("silent");
    }

    @Override
    public final EvalResult call(Scope scope, List<EvalResult> list) {
        // Ignores its scope and arguments and returns the function itself as the result.
        return this;
    }
}
