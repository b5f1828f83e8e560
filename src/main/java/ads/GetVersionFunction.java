package ads;

import java.util.List;

import scripting.Environment;

public final class GetVersionFunction extends FunctionBase {
    public GetVersionFunction() {
        super("getVersion");
    }

    @Override
    public final EvalResult call(Environment env, List<EvalResult> args) {
        return new NumberValue(0.0);
    }
}
