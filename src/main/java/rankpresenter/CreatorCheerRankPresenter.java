package rankpresenter;

import presenter.ActivityPresenter;

import rankstate.CheerRankUiState;

/** The creator cheer rank screen's presenter: the creator whose all-time cheer rank it shows. */
public final class CreatorCheerRankPresenter extends ActivityPresenter<Object> implements CheerRankUiState {

    public long creatorId;

    @Override
    public void start() {
        creatorId = activity.getIntent().getLongExtra("creator_id", 0L);
    }

    @Override
    public long getCreatorId() {
        return creatorId;
    }
}
