/*
 * Base for serializable lambdas whose arity is fixed at construction and whose text form is
 * rendered through ReflectionFactory.
 */
package app.reflect2;

import java.io.Serializable;

public abstract class LambdaBase<R> implements ArityFunction<R>, Serializable {
    private final int arity;

    @Override
    public String toString() {
        String rendered = ReflectionFactory.FACTORY.renderLambda(this);
        // A null rendering fails here instead of being returned from toString.
        Preconditions.checkExpressionNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }

    public int getArity() {
        return this.arity;
    }

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
