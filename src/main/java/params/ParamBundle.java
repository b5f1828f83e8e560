package params;

/**
 * Extra named values a request may carry beside its positional params (a Map, or null when none
 * are attached).
 */
public final class ParamBundle {
    public Object values;
}
