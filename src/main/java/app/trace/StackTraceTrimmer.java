/*
 * Shortens stack traces longer than 1024 frames by trying each trimming step in order. If no step
 * brings the stack within that size, the last result goes to a fallback FrameLimiter.
 */
package app.trace;

import app.core.FrameLimiter;

public final class StackTraceTrimmer implements StackTraceTrimmer_Step {
    public final StackTraceTrimmer_Step[] chain;
    public final FrameLimiter fallback;

    public StackTraceTrimmer(StackTraceTrimmer_Step... trimmers) {
        chain = trimmers;
        fallback = new FrameLimiter(1024);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stack) {
        // Traces of up to 1024 frames pass through untouched.
        if (stack.length <= 1024) {
            return stack;
        }
        // Each step works on the original stack until one result is short enough
        StackTraceElement[] trimmed = stack;
        for (StackTraceTrimmer_Step trimmer : chain) {
            if (trimmed.length <= 1024) {
                break;
            }
            // Example: with 3000 frames, the first step gives 1500 and the second gives 800; the
            // loop stops there and returns the 800 frames.
            trimmed = trimmer.trim(stack);
        }
        if (trimmed.length > 1024) {
            // This also covers an empty chain, where the original stack goes to the fallback.
            trimmed = fallback.trim(trimmed);
        }
        return trimmed;
    }
}
