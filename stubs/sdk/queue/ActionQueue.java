package queue;

/* Stand-in for the AppLovin SDK's embedded ExoPlayer ListenerSet: the event types the merged dispatchers' player cases implement; no player runs, so no event is sent. */
public final class ActionQueue {

    public interface Callback {
        void invoke(Object listener);
    }

    public interface Callback2 {
        void invoke(Object listener);
    }
}
