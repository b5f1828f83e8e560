/*
 * Starts the app as a fresh, consented process, hosts HotNewsFragment in a bare FragmentActivity
 * with result-page arguments, and polls the main loop until the recommended channel's list shows
 * three rows. It then checks the row titles in order and that the header ad view holds only an
 * empty container. tearDown drops the user singletons so later tests in the shared JVM start
 * clean.
 */
package com.base.compact.news;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.compact.ad.R;
import com.base.compact.ad.view.AutoRefreshAdView;
import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.MainLoop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the news page lists the server's recommended news, newest first; its header ad view gets no ad. */
@RunWith(RobolectricTestRunner.class)
public class HotNewsFragmentTest {

    @After
    public void tearDown() {
        AppStart.dropUserState();
    }

    private static NewsListHolder recommended(HotNewsFragment news) {
        for (androidx.fragment.app.Fragment f : news.getChildFragmentManager().getFragments()) {
            // A child page matches only when its "channel" argument is the recommend channel and
            // its list exists, so this returns null until that page has built its list and the
            // wait below keeps polling.
            if (f.requireArguments().getInt("channel") == channel.NewsChannel.CHANNEL_RECOMMEND.id && ((NewsListHolder) f).list != null) {
                return (NewsListHolder) f;
            }
        }
        return null;
    }

    private static String title(RecyclerView list, int row) {
        // Reads the first child of the row's ViewGroup as the title, so row indexes count only
        // laid-out children.
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(0)).getText().toString();
    }

    @Test
    public void recommendedNewsListedAndNoAdShown() throws Exception {
        AppStart.consented();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The app theme is set before the fragment is added, so the fragment's views inflate under
        // it.
        host.setTheme(com.belbera.customizechanger.R.style.AppTheme);
        HotNewsFragment news = new HotNewsFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_need_add_ad", true);
        args.putString("result_show_clean_text", "Cleaned");
        args.putString("page_from", "result");
        news.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();

        ViewGroup root = (ViewGroup) news.requireView();
        MainLoop.waitFor(() -> recommended(news) != null && recommended(news).list.getChildCount() == 3);
        RecyclerView list = recommended(news).list;
        assertEquals("Five tips for a tidier phone home screen", title(list, 0));
        assertEquals("Winter light festival starts this weekend", title(list, 1));
        assertEquals("City opens a new riverside park", title(list, 2));

        AutoRefreshAdView ad = root.findViewById(R.id.nativeAdHeaderResultPage);
        assertEquals(View.VISIBLE, root.findViewById(R.id.topHeaderResultContainer).getVisibility());
        assertEquals(1, ad.getChildCount()); // the container made for the header's request
        int filled = 0;
        for (int i = 0; i < ad.getChildCount(); i++) {
            // Sums the children of each container in the ad view, so a total of 0 means no ad view
            // was placed in any of them.
            filled += ((ViewGroup) ad.getChildAt(i)).getChildCount();
        }
        assertEquals(0, filled);
    }
}
