package minehelper;

import android.view.View;

import com.belbera.customizechanger.ui.fragment.mine.impl.MineCollectFavoritesFragmentView;

/** The folder list's taps: kind 0 the reload after a network error, kind 1 the "new folder" header. */
public final class FavoritesClickListener implements View.OnClickListener {
    public final MineCollectFavoritesFragmentView view;
    public final int kind;

    public FavoritesClickListener(MineCollectFavoritesFragmentView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            view.presenter.loadFolders();
        } else {
            view.presenter.createFolder();
        }
    }
}
