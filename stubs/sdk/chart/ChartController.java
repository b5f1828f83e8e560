package chart;

/* Stand-in for the AppLovin SDK's embedded ExoPlayer player and its listener types that the merged dispatchers' player cases call; no player runs, so no event is sent. */
public final class ChartController {

    public interface SdkEventListener {
        void onStateChanged(int state);

        void onValueChanged(int value);

        void onStatusChanged(int status);

        void onChanged();

        void onEvents(ChartController controller, SdkEventWrapper events);
    }

    public interface Listener {
        void start();

        void setEnabled(boolean enabled);
    }

    public static final class SdkEventWrapper {
        public final Object flags;

        public SdkEventWrapper(Object flags) {
            this.flags = flags;
        }
    }
}
