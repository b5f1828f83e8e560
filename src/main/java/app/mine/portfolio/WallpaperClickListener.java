/*
 * Opens the wallpaper detail screen when an approved tile's cover is tapped. The handler ignores
 * fast repeat taps and any audit status other than 1. It then builds a list of only the approved
 * wallpapers from the fragment's adapter and passes that list, the tapped bean and an index into
 * the list to WallpaperDetailActivity.startDetail.
 */
package app.mine.portfolio;

import android.os.Bundle;
import android.view.View;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView;

import java.util.ArrayList;

import app.imageload.PicturePreloader;
import app.mine.MinePortFolioAllWpListener;
import app.packages.LoginChecker;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter.WallpaperViewHolder holder;
    public final int itemType;
    public final int position;
    public final WallpaperBean bean;

    public WallpaperClickListener(WallpaperAdapter.WallpaperViewHolder holder, int itemType, int position, WallpaperBean bean) {
        this.holder = holder;
        this.itemType = itemType;
        this.position = position;
        this.bean = bean;
    }

    @Override public final void onClick(View v) {
        WallpaperAdapter.WallpaperViewHolder viewHolder = this.holder;
        int type = itemType;
        int pos = position;
        WallpaperBean selected = bean;
        // isFastClick filters rapid repeat taps, and status 1 is the only one that opens detail,
        // matching the tiles that show a collect count.
        if (LoginChecker.isFastClick() || type != 1) {
            return;
        } else {
            WallpaperAdapter adapter = viewHolder.adapter;
            WallpaperAdapter.WallpaperListener listener = adapter.listener;
            if (listener != null) {
                // Steps past the upload placeholder that setItems puts at index 0.
                if (adapter.showAddPortfolio) {
                    pos--;
                }

                MinePortFolioAllWpFragmentView fragmentView = ((MinePortFolioAllWpListener) listener).view;
                PicturePreloader.getInstance().preloadBean(selected);
                ArrayList<WallpaperBean> filteredList = new ArrayList<>();
                int index = 0;
                int filteredPos = pos;
                // Walks every item once, noting how many approved items come before the tapped
                // position. For example, with items A(1), B(0), C(1), no placeholder and a tap on
                // C at 2, the list holds only A at index 2, so filteredPos is 1 and the list ends
                // as [A, C]. If no index matches, filteredPos keeps the adjusted pos.
                for (WallpaperBean bean2 : (ArrayList<WallpaperBean>) fragmentView.adapter.items) {
                    if (index++ == position) {
                        filteredPos = filteredList.size();
                    }
                    if (bean2.getAuditStatus() == 1) {
                        filteredList.add(bean2);
                    }
                }
                Bundle bundle = new Bundle();
                // The position sent here indexes the filtered list, not the raw adapter position.
                bundle.putInt("position", filteredPos);
                bundle.putString("from_page", "my portfolio");
                bundle.putBoolean("is_setImage", true);
                bundle.putBoolean("is_mine", true);
                bundle.putBoolean("is_my_portfolio", true);
                WallpaperDetailActivity.startDetail(fragmentView.fragment, bundle, filteredList, selected, 1001);
            }
        }
    }
}
