/*
 * A ValueFunction that also reports how many arguments it takes.
 */
package app.reflect2;

import app.lang.ValueFunction;

public interface ArityFunction<R> extends ValueFunction<R> {
    int getArity();
}
