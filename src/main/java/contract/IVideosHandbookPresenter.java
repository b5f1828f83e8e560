package contract;

/** What the video guide's view asks of its presenter. */
public interface IVideosHandbookPresenter {

    void onAttach();

    void onDetach();

    /** The clip to play (the start extra "video_url", else the configured guide clip). */
    String getVideoUrl();

    /** The companion app's package file has been downloaded into the app's files. */
    boolean isApkDownloaded();

    /** Where the guide was opened from (the start extra "from_enter"). */
    String getFrom();

    /** The install button was tapped. */
    void onInstallClick();
}
