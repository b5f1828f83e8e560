/*
 * Creates the two pages of a ViewPager2 favourites pager, each from its own copy of the shared
 * arguments. Page 0 also gets a category with id 0 and the favorite_wallpaper title.
 */
package mineadapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;

import minecollect.MineCollectFavoritesFragment;
import mine.MineWallpaperFragment;

/** The Me tab's favourites pager: page 0 the favourite wallpapers (W's list of them), page 1 the favourite folders; arguments go to both pages. */
public class CollectPagerAdapter extends FragmentStateAdapter {
    public final Fragment host;
    public final int first;
    /**
     * Must hold a Bundle, because createFragment casts it; any other value makes page creation
     * throw ClassCastException.
     */
    public Object arguments = new Bundle();

    public CollectPagerAdapter(Fragment host, int first) {
        super(host);
        this.host = host;
        this.first = first;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Copying per call keeps the category added for page 0 out of the shared bundle and out of
        // page 1's arguments.
        Bundle args = new Bundle((Bundle) arguments);
        Fragment page;
        // Every position other than 0 gets the folder page; getItemCount limits positions to 0 and
        // 1.
        if (position == 0) {
            args.putParcelable("category", new Category(0L, host.getString(R.string.favorite_wallpaper), ""));
            page = new MineWallpaperFragment();
        } else {
            page = new MineCollectFavoritesFragment();
        }
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
