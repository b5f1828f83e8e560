/*
 * Unbinder whose unbind does nothing, so it can be called any number of times.
 */
package app.unbind;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {

    @Override
    public void unbind() {

    }
}
