package channel;

/** The news channels: the id the server files its news under, and the tab's title. */
public enum NewsChannel {
    CHANNEL_RECOMMEND(1022, "Recommended"),
    CHANNEL_SHORT_VIDEO(1057, "Videos"),
    CHANNEL_HOTSPOT(1021, "Hot"),
    CHANNEL_LOCAL(1080, "Local"),
    CHANNEL_BEAUTYGIRL(1024, "Beauty"),
    CHANNEL_LAUGH(1025, "Funny"),
    CHANNEL_ENTERTAINMENT(1001, "Entertainment"),
    CHANNEL_LIFE(1035, "Life"),
    CHANNEL_FINANCE(1006, "Finance"),
    CHANNEL_CAR(1007, "Cars"),
    CHANNEL_MILITARY(1012, "Military"),
    CHANNEL_TECHNOLOGY(1013, "Technology"),
    CHANNEL_GAME(1040, "Games");

    public final int id;
    public final String title;

    NewsChannel(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
