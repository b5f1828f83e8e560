package minecontract;

/** The Me tab's favourites pager as its presenter drives it. */
public interface CollectView {
    void updateTabCounts(int wallpaperCount, int folderCount);
}
