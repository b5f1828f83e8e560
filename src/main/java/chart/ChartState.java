package chart;

/**
 * A state snapshot whose value an event hands to ChartController listeners.
 */
public final class ChartState {
    public Object value;
}
