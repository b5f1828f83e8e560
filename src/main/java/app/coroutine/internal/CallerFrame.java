/*
 * Exposes the calling frame, forming a chain that can be walked upward.
 */
package app.coroutine.internal;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
