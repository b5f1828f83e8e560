package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import channel.NewsChannel;

import com.base.compact.news.NewsListHolder;

/** The news page's pages: one news list a channel. */
public final class NewsPagerAdapter extends FragmentStatePagerAdapter {
    public final NewsChannel[] channels;
    /** Whether the news page shows over the lock screen (the lists then use the outer ad placement). */
    public boolean fromLock;
    public String pageName = "";

    public NewsPagerAdapter(FragmentManager fm, int behavior, NewsChannel[] channels) {
        super(fm, behavior);
        this.channels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsListHolder.newInstance(channels[position], fromLock, pageName);
    }

    @Override
    public int getCount() {
        return channels.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels[position].title;
    }
}
