package chart;

/* Stand-in for the AppLovin SDK's embedded ExoPlayer playback state (PlaybackInfo) that the merged dispatchers' player cases read; no player runs, so nothing creates one. */
public final class ChartState {
    public int state;
    public int value;
    public int status;
    public boolean enabled;
}
