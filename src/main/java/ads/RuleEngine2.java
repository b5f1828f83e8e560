/*
 * Sets up a rule runtime whose scope exposes require, a platform module factory and a counter. It
 * then runs statements in order and returns the last result.
 */
package ads;

import engine.Scope;
import java.util.concurrent.Callable;

public final class RuleEngine2 {
    /**
     * Declared before runtime because field initializers run in textual order, and runtime's scope
     * is built from this bridge.
     */
    public final com.facebook.internal.w_2 platformBridge = new com.facebook.internal.w_2();
    public final Scope rootContext;
    public final ModuleRegistry macros;
    public final Scope runtime = new Scope(null, this.platformBridge);

    public RuleEngine2() {
        // The root context is a child of the runtime scope, so runtime definitions are visible to
        // it.
        this.rootContext = this.runtime.createChild();
        this.macros = new ModuleRegistry();
        this.runtime.define("require", new RequireFunction(this.macros));
        Callable callable = PlatformModule::new;
        // Registers the platform module under its name as a factory, so an instance is made only
        // when it is required.
        this.macros.factories.put("internal.platform", callable);
        this.runtime.define("runtime.counter", new NumberValue(0.0));
    }

    public final EvalResult execute(Scope scope, Statement... statements) {
        EvalResult evalResult = EvalResult.UNDEFINED;
        for (Statement statement : statements) {
            evalResult = Translator.translate(statement);
            ValueTypes.checkScope(this.runtime);
            // Layer and function results are passed through the platform bridge with the caller's
            // scope before being kept.
            if ((evalResult instanceof LayerManager) || (evalResult instanceof Function)) {
                evalResult = this.platformBridge.b(scope, evalResult);
            }
        }
        // Only the last statement's result is returned; with no statements the result is
        // UNDEFINED.
        return evalResult;
    }
}
