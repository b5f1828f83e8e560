/*
 * Builds a Host fragment that pairs FollowWallpaperFragmentView with a FollowPresenter and starts
 * the presenter once its view exists, then drives it in a bare FragmentActivity. The test first
 * checks the empty state and its recommended creators. It then drags up the page to confirm that
 * an empty list settles with no refresh state and no network note. Next it follows the first
 * recommended creator and checks that the list becomes a header row followed by that creator's
 * wallpapers. Finally it opens one in WallpaperDetailActivity. Consent runs before the test and
 * user state is dropped after it.
 */
package com.belbera.customizechanger.ui.fragment.follow.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belbera.customizechanger.AppStart;
import com.belbera.customizechanger.HomePages;
import com.belbera.customizechanger.MainLoop;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.BaseFragment;
import followcontract.FollowPresenter;
import presenter.ActivityPresenter;

/** Job: the follow page; nothing in W hosts it, so a tab host is made here as the other version's does. */
@RunWith(RobolectricTestRunner.class)
public class FollowWallpaperFragmentViewTest {

    /** The page's host: its view and presenter, the followed creators asked once the page is shown. */
    public static class Host extends BaseFragment<FollowWallpaperFragmentView> {
        /**
         * onViewCreated casts the presenter made here and starts it, so both must stay
         * FollowPresenter.
         */
        @Override
        public ActivityPresenter createPresenter() {
            return new FollowPresenter();
        }

        @Override
        public void onViewCreated(View v, android.os.Bundle state) {
            ((FollowPresenter) activityPresenter).start();
        }
    }

    @Before
    public void consented() throws Exception {
        AppStart.consented();
    }

    @After
    public void drop() {
        AppStart.dropUserState();
    }

    /** A finger drawn up the page's foot, below the gallery (as to load more). */
    static void dragUp(View root) {
        // Every event shares the down time t, as one MotionEvent gesture needs; the event times
        // step 16 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        // Starting 20 px above the bottom edge, 20 moves of 20 px each reach y - 400 at t + 320,
        // and the up is sent at the same point at t + 400.
        float x = root.getWidth() / 2f, y = root.getHeight() - 20;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void emptyUntilACreatorIsFollowedThenItsWallpapers() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        FollowWallpaperFragmentView page = host.view;
        // Waits until the recommend adapter exists and at least one recommended row is bound, so
        // getChildAt(0) below returns a view.
        HomePages.until(() -> page.recommendAdapter != null && page.mRecommendRv.getChildCount() > 0);
        assertEquals(View.VISIBLE, page.tvEmptyMsg.getVisibility());
        assertEquals(a.getString(R.string.followlist_empty), page.tvEmptyMsg.getText().toString());
        assertEquals("Cy Motion", page.recommendAdapter.dataList.get(0).getCreatorName());
        dragUp(a.getWindow().getDecorView()); // nothing to load on the empty page: no loading footer, no error
        // Settling back to RefreshState.None shows the drag started no load that stays pending.
        HomePages.until(() -> page.mRefreshLayout.getState() == RefreshState.None);
        assertEquals(View.GONE, page.mGroupNetwork.getVisibility());

        // Follows the first recommended creator from its row's follow button.
        MainLoop.tap(page.mRecommendRv.getChildAt(0).findViewById(R.id.follow_recommend_button));
        // More than one item means the header plus at least one wallpaper have arrived.
        HomePages.until(() -> page.mFollowWpListLayout.getVisibility() == View.VISIBLE
                && page.mFollowWpListLayout.wallpaperAdapter.getItemCount() > 1);
        assertEquals(View.GONE, page.tvEmptyMsg.getVisibility());
        assertEquals(View.GONE, page.mRecommendRoot.getVisibility());
        java.util.List<WallpaperBean> rows = page.mFollowWpListLayout.wallpaperAdapter.wallpapers;
        assertEquals(15, rows.size()); // the header (the followed creator), then Cy Motion's 14 wallpapers
        for (WallpaperBean w : rows.subList(1, rows.size())) {
            assertEquals(503, w.getCreatorId());
        }
        // Child 0 is the header row, so child 1 is the first wallpaper.
        MainLoop.tap(page.mFollowWpListLayout.recyclerView.getChildAt(1)); // the first wallpaper opens its detail
        assertEquals(WallpaperDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
