/*
 * Fetches the counts of favourite wallpapers and folders and passes them to updateTabCounts.
 * Answers after release and answers that are null, not 200 or empty are dropped. getPagerArguments
 * returns the host fragment's arguments, which MineCollectFragment sets when it creates this
 * presenter.
 */
package minecollect;

import android.os.Bundle;

import com.belbera.customizechanger.bean.CollectFolderCountBean;
import com.belbera.customizechanger.bean.ResultData;

import app.network.ApiServiceProvider;
import mc.Calls;
import minecontract.CollectPresenter;
import minecontract.CollectView;
import presenter.ActivityPresenter;

/** The favourites pager: the two tabs' counts from the server; its pages get the host's arguments. */
public class CollectPresenterImpl extends ActivityPresenter<CollectView> implements CollectPresenter {
    /**
     * Null when the host fragment was given no arguments.
     */
    public Bundle arguments;
    public boolean released;

    @Override
    public void loadTabCounts() {
        Calls.call(activity, ApiServiceProvider.getApiService().getFolderCounts(), (ResultData<CollectFolderCountBean> result) -> {
            if (!released && result != null && result.getRet() == 200 && result.getResult() != null) {
                view.updateTabCounts(result.getResult().getImageCount(), result.getResult().getFolderCount());
            }
        });
    }

    @Override
    public Bundle getPagerArguments() {
        return arguments;
    }

    @Override
    public void release() {
        released = true;
    }
}
