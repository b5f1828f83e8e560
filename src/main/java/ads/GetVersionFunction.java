/*
 * Script function registered under the name getVersion that ignores its scope and arguments and
 * always returns the number 0.0.
 */
package ads;

import java.util.List;

import engine.Scope;

public final class GetVersionFunction extends FunctionBase {
    public GetVersionFunction() {
        super("getVersion");
    }

    @Override
    public final EvalResult call(Scope env, List<EvalResult> args) {
        return new NumberValue(0.0);
    }
}
