package searchcontract;

import com.belbera.customizechanger.bean.WallpaperBean;

/** What the search screen's view asks of its presenter (the screen's start extras, its lists, the guide state). */
public interface SearchPresenter {

    /** The hint rotates through the hot words (off when the screen opened with its own hint). */
    boolean isHintRotationEnabled();

    /** The hint the screen opened with (the keyword cache's word when none was given). */
    String hintWord();

    void openWallpaper(WallpaperBean wallpaper);

    void release();

    /** The user is signed in (searching needs it). */
    boolean isSearching();

    void start();

    /** Where the search was opened from (analytics). */
    String source();

    /** The word the screen was opened to search at once, or "". */
    String searchKeyword();

    /** Asks the server for the hot words and the wallpapers to explore. */
    void loadData();

    void setGuideFinished(boolean finished);
}
