package cheerrankcontract;

/** What the cheer rank screen asks of its presenter: whose rank it shows. */
public interface CheerRankPresenter {

    /** Reads whose rank the screen shows (the start's extras "creator_id", "wallpaper_id"). */
    void loadRankList();

    long getCreatorId();

    long getWallpaperId();
}
