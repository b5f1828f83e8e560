package rankpresenter;

import android.content.Intent;

import presenter.ActivityPresenter;

/** The cheer rank screen's presenter: the creator (or wallpaper) whose cheer ranks its pages list. */
public class CheerRankPresenter extends ActivityPresenter<Object> implements cheerrankcontract.CheerRankPresenter {

    public long creatorId;
    public long wallpaperId;

    @Override
    public void loadRankList() {
        Intent intent = activity.getIntent();
        creatorId = intent.getLongExtra("creator_id", 0L);
        wallpaperId = intent.getLongExtra("wallpaper_id", 0L);
    }

    @Override
    public long getCreatorId() {
        return creatorId;
    }

    @Override
    public long getWallpaperId() {
        return wallpaperId;
    }
}
