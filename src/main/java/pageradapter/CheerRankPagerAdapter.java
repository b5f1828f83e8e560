/*
 * Builds the creator notice pager's pages from items, one page per tab. Each position gets a new
 * CreatorNoticeQuestionFragment whose arguments carry that tab's questions, and the page count is
 * the size of items. FragmentStateAdapter keeps pages it has already made, so the adapter must be
 * notified after items changes.
 */
package pageradapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belbera.customizechanger.bean.CreatorNotice;

import java.util.ArrayList;

import creatorcontract.CreatorNoticePresenter;
import creatorui.CreatorNoticeQuestionFragment;

/** The creator notice screen's pages: one question list per tab ({@code items}, the server's tabs). */
public final class CheerRankPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<CreatorNotice> items = new ArrayList<>();
    public final CreatorNoticePresenter presenter;

    public CheerRankPagerAdapter(FragmentActivity activity, CreatorNoticePresenter presenter) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        // The questions go in through arguments rather than a constructor, so the system can
        // rebuild the page from its saved state.
        CreatorNoticeQuestionFragment.putQuestions(args, items.get(position).questions);
        Fragment page = new CreatorNoticeQuestionFragment();
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
