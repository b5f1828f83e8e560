package messagecontract;

/** The message center's presenter as its view calls it. */
public interface MessageHomePresenter {
    /** 1 for a creator, 0 for any other user. */
    int getUserType();

    void loadOverview();

    /** Marks every message read. */
    void readAll();

    void onSystemClick();

    void onTransactionClick();

    void onCollectClick();

    void onLikedClick();

    void onCommentClick();

    void onFansClick();
}
