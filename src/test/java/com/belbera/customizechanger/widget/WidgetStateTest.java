/*
 * Tests four custom widgets on a Robolectric activity, each built through themed() so AppTheme
 * attributes resolve. MultipleStatusView is switched by writing status and calling updateViews.
 * IndicatorLayout is wired by hand to a three-page ViewPager2 and checked in both directions.
 * FollowButtonView's label and checked drawable state follow toggle(). MWCusBottomView reads its
 * center text and icon flag from an attribute set and routes its three taps to its listener.
 */
package com.belbera.customizechanger.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetStateTest {

    private static Context themed(Context context) {
        // Wraps the plain activity in AppTheme, so theme attributes the widgets' layouts refer to
        // resolve from the app theme rather than the bare Activity's.
        return new ContextThemeWrapper(context, R.style.AppTheme);
    }

    @Test
    public void multipleStatusViewShowsOnlyTheViewOfItsStatusAndRetriesFromNoNetwork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null AttributeSet gives only the defaults, which is why the empty view is never built.
        MultipleStatusView view = new MultipleStatusView(themed(activity), null);
        // Starts loading; empty and custom layouts are not given, so they are never built.
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());
        assertEquals(View.INVISIBLE, view.errorView.getVisibility());
        assertEquals(null, view.emptyView);

        // Status is written directly and updateViews is called after each write; the checks read
        // visibility only after that call.
        view.status = 3; // error
        view.updateViews();
        assertEquals(View.VISIBLE, view.errorView.getVisibility());
        // Hidden status views are INVISIBLE, not GONE, in every case checked here.
        assertEquals(View.INVISIBLE, view.loadingView.getVisibility());

        view.status = 2; // content: no status view shows over it
        view.updateViews();
        assertEquals(View.INVISIBLE, view.loadingView.getVisibility());
        assertEquals(View.INVISIBLE, view.errorView.getVisibility());
        assertEquals(View.INVISIBLE, view.noNetworkView.getVisibility());

        int[] reloads = {0};
        // Set before switching to no network; the retry view inside noNetworkView must call it
        // exactly once.
        view.setOnReloadListener(() -> reloads[0]++);
        view.status = 5; // no network
        view.updateViews();
        assertEquals(View.VISIBLE, view.noNetworkView.getVisibility());
        view.noNetworkView.findViewById(R.id.retry_tv).performClick();
        assertEquals(1, reloads[0]);
    }

    @Test
    public void indicatorFollowsThePagerAndMovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = themed(activity);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // -1 is MATCH_PARENT; ViewPager2 requires its pages to fill it and throws
                // otherwise.
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        FrameLayout root = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        // Attached to the activity's content so the pager is laid out and can change pages.
        activity.setContentView(root);

        // Wired by setting fields, then rebuildIndicators makes one child per adapter item, three
        // here. The page callback is registered only after that.
        IndicatorLayout indicators = new IndicatorLayout(context, null);
        indicators.viewPager = pager;
        indicators.adapter = pager.getAdapter();
        indicators.rebuildIndicators();
        pager.registerOnPageChangeCallback(new IndicatorLayout.PageChangeListener(indicators));
        assertEquals(3, indicators.getChildCount());
        assertEquals(0, indicators.getSelectedIndicatorPosition());

        // Without smooth scrolling the page change and its callback happen at once, so the
        // indicator is checked right away.
        pager.setCurrentItem(2, false);
        assertEquals(2, indicators.getSelectedIndicatorPosition());
        assertTrue(indicators.getChildAt(2).isSelected());
        assertFalse(indicators.getChildAt(0).isSelected());

        // The reverse direction: selecting indicator 1 must move the pager to item 1.
        indicators.selectIndicator(indicators.getIndicator(1), false, true);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void followButtonLabelAndDrawableStateFollowChecked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FollowButtonView button = new FollowButtonView(themed(activity), null);
        // Starts unchecked, so the first toggle checks it and shows the following label.
        button.toggle();
        assertEquals(activity.getString(R.string.following), button.text.getText().toString());
        // state_checked appears in the drawable state only while checked.
        assertTrue(Arrays.stream(button.getDrawableState()).anyMatch(s -> s == android.R.attr.state_checked));
        button.toggle();
        assertEquals(activity.getString(R.string.follow), button.text.getText().toString());
        assertFalse(Arrays.stream(button.getDrawableState()).anyMatch(s -> s == android.R.attr.state_checked));
    }

    @Test
    public void bottomViewReadsItsAttributesAndRoutesTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // buildAttributeSet supplies attributes as strings, and the view parses them: "false"
        // hides the center icon.
        MWCusBottomView bottom = new MWCusBottomView(themed(activity), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bottomCenterText, "Save")
                .addAttribute(R.attr.bottomShowCenterIcon, "false")
                .build());
        assertEquals("Save", bottom.centerTextView.getText().toString());
        assertEquals(View.VISIBLE, bottom.centerTextView.getVisibility());
        assertEquals(View.GONE, bottom.centerIcon.getVisibility());

        StringBuilder taps = new StringBuilder();
        bottom.clickListener = new MWCusBottomView.OnBottomClickListener() {
            @Override public void onLeftClick() { taps.append('L'); }
            @Override public void onCenterClick() { taps.append('C'); }
            @Override public void onRightClick() { taps.append('R'); }
        };
        // Each tap appends its letter, so "LCR" shows every view routes to its own callback, in
        // order.
        bottom.leftIcon.performClick();
        bottom.centerTextView.performClick();
        bottom.rightIcon.performClick();
        assertEquals("LCR", taps.toString());
    }
}
