package app.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;

import java.util.List;

import mine.MineWallpaperFragment;

/**
 * The Me tab's pages, one for each of the account's lists (MinePresenter.getFollowedList): "My works" shows
 * the user's portfolios (MinePortFolioFragment), every other list its wallpapers (MineWallpaperFragment with
 * the list as its "category").
 */
public final class MineListsAdapter extends FragmentStateAdapter {
    public final Fragment host;
    public final List categories;

    public MineListsAdapter(Fragment host, List categories) {
        super(host);
        this.host = host;
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {
        Category category = (Category) categories.get(position);
        if (host.getString(R.string.filled_live_wallpaper).equalsIgnoreCase(category.getName())) {
            return new MinePortFolioFragment();
        }
        Fragment page = new MineWallpaperFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
