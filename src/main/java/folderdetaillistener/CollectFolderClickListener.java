package folderdetaillistener;

import android.view.View;

import com.belbera.customizechanger.ui.activity.favorites.deatil.impl.CollectFolderDetailView;

/** A folder page's taps: kind 0 the reload after a network error, kind 1 the edit icon (the folder's form). */
public final class CollectFolderClickListener implements View.OnClickListener {
    public final CollectFolderDetailView view;
    public final int kind;

    public CollectFolderClickListener(CollectFolderDetailView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            view.presenter.reload();
        } else {
            view.presenter.onEditClick();
        }
    }
}
