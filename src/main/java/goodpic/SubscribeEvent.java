package goodpic;

/** One request for the picked-photos list's data, sent on the presenter's refreshSubject. */
public final class SubscribeEvent {
    public final SwipeRefreshState state;

    public SubscribeEvent(SwipeRefreshState state) {
        this.state = state;
    }
}
