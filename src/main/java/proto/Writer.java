package proto;

import java.io.IOException;

/**
 * Writes a value using the given context.
 *
 * @param <TValue> the type of value this Writer works with.
 * @param <TContext> the type of context the value is written to.
 */
public interface Writer<TValue, TContext> {

	/**
	 * Implementations report failures while writing to the context as IOException.
	 */
	void write(final TValue t, TContext context) throws IOException;

}
