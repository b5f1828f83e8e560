package common;

import android.content.Context;

import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.bean.FavoriteBean;

import java.util.List;

import app.common.ListenerRegistry;
import app.database.DatabaseProvider;
import app.ui.toast.ToastSubscriber;

/**
 * Result of the history sync sent after a login (favorites, downloads, browse history): once the
 * server has the ids, the browse and download rows the login screen flagged as synced are stored
 * with that flag, so they are not sent again.
 */
public final class TemplatePageChangeListener extends ToastSubscriber<Void> {
    public final ListenerRegistry registry;
    public final Context context;
    public final List<DownloadBean> downloads;
    public final List<BrowseBean> browses;
    public final List<FavoriteBean> favorites;

    public TemplatePageChangeListener(ListenerRegistry registry, Context context, List<DownloadBean> downloads,
                                      List<BrowseBean> browses, List<FavoriteBean> favorites) {
        this.registry = registry;
        this.context = context;
        this.downloads = downloads;
        this.browses = browses;
        this.favorites = favorites;
    }

    @Override
    public void onNext(Void result) {
        DatabaseProvider provider = DatabaseProvider.getInstance();
        provider.getSettingsDao(context).updateAll(downloads);
        for (BrowseBean browse : browses) {
            provider.getCacheDao(context).update(browse);
        }
    }
}
