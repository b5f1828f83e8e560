package chart;

/**
 * Sends one state value to its listeners (app.input.CallbackDispatcher's ListenerSet event).
 */
public final class ChartController {

    public interface SdkEventListener {
        void onValueChanged(Object value);
    }
}
