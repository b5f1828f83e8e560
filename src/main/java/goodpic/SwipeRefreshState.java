package goodpic;

/** What asked the picked-photos list for data: the state view's reload, a pull down or a pull past the end. */
public enum SwipeRefreshState {
    CLICK_TO_LOAD,
    PULL_REFRESH,
    PULL_LOADMORE
}
