package app.ui;

/**
 * A listener of player and screen events. The merged event lambdas cast the listener they are handed to
 * this type and call the event they carry.
 */
public interface ScreenTarget {
    void onPairedEvent();

    void onShown();

    void onHidden();

    void onPrepare();

    void onRefresh();

    void prepare();

    void commit();

    void reset();

    void onUpdate();

    void dismiss();

    void refresh();

    void onLoadingStarted();

    void onLoadingStateChanged();

    void onReleased();

    void onSeekStarted();

    void onStateChanged();
}
