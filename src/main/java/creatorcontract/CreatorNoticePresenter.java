package creatorcontract;

import presenter.ActivityPresenter;

/** The creator notice screen's presenter: loads the question tabs; after release no answer reaches the view. */
public abstract class CreatorNoticePresenter extends ActivityPresenter<CreatorNoticeContractView> {
    public abstract void loadNotices();

    public abstract void release();
}
