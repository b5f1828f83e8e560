package actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import app.mine.MinePortFolioAllWpListener;
import app.mine.MinePortFolioDeleteListener;
import app.mine.portfolio.WallpaperAdapter;
import dialogs.MessageDialog;

/**
 * The "more" icon of a wallpaper in my portfolio: for a published wallpaper (status 1) it opens
 * the fragment's confirm dialog, "Delete this wallpaper?", whose action "Delete" is handled by
 * {@link MinePortFolioDeleteListener}.
 */
public final class WallpaperMoreClickListener implements View.OnClickListener {
    public final WallpaperAdapter.WallpaperViewHolder holder;
    public final int itemType;
    public final WallpaperBean bean;

    public WallpaperMoreClickListener(WallpaperAdapter.WallpaperViewHolder holder, int itemType, WallpaperBean bean) {
        this.holder = holder;
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        WallpaperAdapter.WallpaperListener listener = holder.adapter.listener;
        // Like the cover's tap, only published wallpapers react, and only once the adapter has a
        // listener.
        if (listener == null || itemType != 1) {
            return;
        }
        MinePortFolioAllWpFragmentView view = ((MinePortFolioAllWpListener) listener).view;
        FragmentActivity activity = view.getActivityOrNull();
        if (activity == null) {
            return;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.title = activity.getString(R.string.wallpaper_delete_confirm);
        dialog.message = activity.getString(R.string.delete); // the action's label
        dialog.listener = new MinePortFolioDeleteListener(view, bean);
        view.confirmDialog = dialog;
        dialog.show();
    }
}
