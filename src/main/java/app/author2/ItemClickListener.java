/*
 * Provides one click handler shared by two adapters, with kind choosing the branch. Kind 0 treats
 * owner as AuthorAdapter and opens the creator detail screen, with the author at position stored
 * as the parcelable "creator_info". Any other kind treats owner as the WallpaperAdapter imported
 * from the wallpaper UI package, not the same-package class, and opens the wallpaper detail screen
 * only when that adapter has a click listener. The type of owner must match kind, or the cast
 * throws ClassCastException on tap.
 */
package app.author2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.ui.fragment.home.MWRecommendView;

import java.util.ArrayList;

import ads.AnalyticsBridge;
import androidx.core.content.ContextCompat;
import recommend.RecommendPresenter;
import app.tasks2.EventDispatcher;
import app.wallpaper.ui2.WallpaperAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 opens the creator page, any other kind opens the tapped recommended wallpaper
        if (kind == 0) {
            AuthorAdapter authorAdapter = (AuthorAdapter) owner;
            int index = position;
            authorAdapter.getClass();
            Context ctx = v.getContext();
            Bundle args = new Bundle();
            args.putParcelable("creator_info", authorAdapter.authors.get(index));
            CreatorDetailActivity.start(ctx, args);
        } else {
            WallpaperAdapter recommendAdapter = (WallpaperAdapter) owner;
            int position = this.position;
            if (recommendAdapter.listener != null) {
                WallpaperAdapter.OnWallpaperClickListener listener = recommendAdapter.listener;
                WallpaperBean bean = recommendAdapter.wallpapers.get(position);
                // Expects the adapter's listener to be an EventDispatcher whose target is the
                // recommend view; that view's presenter supplies the full wallpaper list sent to
                // the detail screen.
                MWRecommendView view = (MWRecommendView) ((EventDispatcher) listener).target;
                int i = MWRecommendView.DEFAULT_MODE;
                view.getClass();
                AnalyticsBridge.reportPage(null);
                RecommendPresenter presenter = view.presenter;
                Context context = view.getContext();
                presenter.getClass();
                Bundle extra = new Bundle();
                // Sends the tapped index together with the presenter's whole list as "data".
                // Tapping the third card sends position 2, which relies on the adapter's positions
                // lining up with presenter.wallpapers.
                extra.putInt("position", position);
                extra.putString("category", null);
                extra.putString("from_page", "home_page");
                extra.putBoolean("is_setImage", false);
                // Needs presenter.wallpapers to be an ArrayList at runtime, since
                // putParcelableArrayList takes only that type.
                extra.putParcelableArrayList("data", (ArrayList<WallpaperBean>) presenter.wallpapers);
                int mode = WallpaperDetailActivity.DEFAULT_FLAG;
                Intent intent = new Intent(context, WallpaperDetailActivity.class);
                intent.putExtras(extra);
                ContextCompat.startActivity(context, intent, null);
            }
        }
    }
}
