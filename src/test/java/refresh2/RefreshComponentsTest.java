/*
 * Exercises the custom refresh header and footer on their own, outside any app screen. The first
 * test attaches both to a SmartRefreshLayout and checks the footer's no-more-data view: the title
 * text, a hidden spinner, and a finish delay of 0. The second test drives LottieRefreshHeader by
 * hand through SmartRefresh's callbacks. A pull of 0.6 of the header height gives progress 0.1,
 * and 0.9 gives 0.25. Once the state enters Refreshing, further pulls leave the progress at 0.25.
 * onFinish returns a 1150 ms delay and clears the refresh flag, and the move to None resets the
 * progress to 0.
 */
package refresh2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshComponentsTest {

    @Test
    public void headerAndFooterJoinASmartRefreshLayoutAndTheFooterShowsNoMoreData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        LottieRefreshHeader header = new LottieRefreshHeader(activity);
        FooterStateView footer = new FooterStateView(activity);
        layout.setRefreshHeader(header);
        layout.setRefreshFooter(footer);
        // The layout becomes the activity's content, so the header and footer are attached to a
        // window like on a real screen.
        activity.setContentView(layout);
        assertSame(header, layout.getRefreshHeader());
        assertSame(footer, layout.getRefreshFooter());

        // Setting no-more-data on the layout is what switches the footer's title and spinner; the
        // footer is never called directly for it.
        layout.setNoMoreData(true);
        TextView title = footer.findViewById(ClassicsAbstract.ID_TEXT_TITLE);
        View progress = footer.findViewById(ClassicsAbstract.ID_IMAGE_PROGRESS);
        assertEquals(activity.getString(R.string.refresh_nomore), title.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        // A finish while no-more-data holds keeps the spinner hidden and asks for no delay.
        assertEquals(0, footer.onFinish(layout, true));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void lottieHeaderStopsFollowingThePullOnceRefreshingUntilItFinishes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LottieRefreshHeader header = new LottieRefreshHeader(activity);
        // The layout names the animation; load it here at once rather than on Lottie's thread.
        header.animationView.setComposition(
                LottieCompositionFactory.fromAssetSync(activity, "lottie/refresh_header.json").getValue());

        // Arguments: dragging, percent 0.6, offset 60 of a 100 px header, 250 px max drag; the
        // header maps this to progress 0.1.
        header.onMoving(true, 0.6f, 60, 100, 250);
        assertEquals(0.1f, header.animationView.getProgress(), 0.01f);
        header.onMoving(true, 0.9f, 90, 100, 250);
        assertEquals(0.25f, header.animationView.getProgress(), 0.01f);

        // Old state ReleaseToRefresh, new state Refreshing; a null layout is accepted on these
        // paths.
        header.onStateChanged(null, RefreshState.ReleaseToRefresh, RefreshState.Refreshing);
        assertTrue(header.hasEnteredRefresh);
        // The same 0.6 pull as before now leaves the progress at 0.25, because the header stops
        // following the pull while refreshing.
        header.onMoving(true, 0.6f, 60, 100, 250);
        assertEquals(0.25f, header.animationView.getProgress(), 0.01f);

        // onFinish returns the delay in ms the layout waits before closing the header; here 1150,
        // and the refresh flag is cleared.
        assertEquals(1150, header.onFinish(null, true));
        assertFalse(header.hasEnteredRefresh);
        // Moving from RefreshFinish to None rewinds the animation to progress 0.
        header.onStateChanged(null, RefreshState.RefreshFinish, RefreshState.None);
        assertEquals(0f, header.animationView.getProgress(), 0.01f);
    }
}
