/*
 * Makes one rank page per entry of types. Each page is a CreatorRankFragment that gets its
 * position as the rank type, along with the screen's creator and wallpaper ids.
 */
package cheerrankadapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cheerrankcontract.CheerRankPresenter;

import rank.CreatorRankFragment;

/** One page per rank type (the tab titles): a rank list of the screen's creator or wallpaper. */
public final class CheerRankPagerAdapter extends FragmentStateAdapter {
    public final String[] types;
    /**
     * Read when a page is created; while it is null, both ids are 0.
     */
    public CheerRankPresenter presenter;

    public CheerRankPagerAdapter(String[] types, FragmentActivity activity) {
        super(activity);
        this.types = types;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        // A page's position is its rank type, so the order of types must follow the rank types.
        args.putInt("rank_type", position);
        args.putLong("creator_id", presenter == null ? 0L : presenter.getCreatorId());
        args.putLong("wallpaper_id", presenter == null ? 0L : presenter.getWallpaperId());
        Fragment page = new CreatorRankFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return types.length;
    }
}
