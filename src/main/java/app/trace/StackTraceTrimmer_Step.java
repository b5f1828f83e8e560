/*
 * One strategy in StackTraceTrimmer's chain, returning a trimmed form of the given stack.
 */
package app.trace;

public interface StackTraceTrimmer_Step {
    StackTraceElement[] trim(StackTraceElement[] stack);
}
