package messagecontract;


/** The comment messages' presenter as its view calls it. */
public interface MessageCommentListPresenter {
    void loadData();

    void loadMore();



    void onViewDestroyed();

    void setDestroyed(boolean destroyed);
}
