package adcore;

/** A slot's ad set-up: whether it shows ads and how often (seconds) and how many times it refreshes them. */
public final class AdConfig {
    public int refreshCycle;
    public int refreshMaxTimes;
    public boolean refreshSwitch;
    public boolean adSwitch;
}
