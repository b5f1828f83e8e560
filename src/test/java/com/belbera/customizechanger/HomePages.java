package com.belbera.customizechanger;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

/** What a user taps to reach a page of the home tab: the bottom tab, a category tab, a sub-category tab. */
public final class HomePages {

    /** In MainActivity: the home tab (4th), then the category tab named {@code category}, then its sub-tab named {@code sub}. */
    public static Fragment open(MainActivity main, String category, String sub) {
        tap(main.activityView.mTabLayout, 3);
        Fragment home = shown(main.getSupportFragmentManager().getFragments());
        Fragment second = tapTab(home, category);
        return tapTab(second, sub);
    }

    /** Taps the tab titled {@code name} in the fragment's tab strip; returns the page it shows. */
    public static Fragment tapTab(Fragment host, String name) {
        TabLayout tabs = find(host.requireView(), TabLayout.class);
        AppStart.idleUntil(() -> index(tabs, name) >= 0); // the home tab's categories come from the server
        int i = index(tabs, name);
        if (i < 0) {
            throw new AssertionError("no tab " + name);
        }
        tap(tabs, i);
        ViewPager2 pager = find(host.requireView(), ViewPager2.class);
        long id = pager.getAdapter().getItemId(pager.getCurrentItem());
        return host.getChildFragmentManager().findFragmentByTag("f" + id);
    }

    private static int index(TabLayout tabs, String name) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            View custom = tab.getCustomView();
            CharSequence text = custom != null ? find(custom, TextView.class).getText() : tab.getText();
            if (name.contentEquals(text)) {
                return i;
            }
        }
        return -1;
    }

    public static void tap(TabLayout tabs, int index) {
        tabs.getTabAt(index).select();
        idle();
    }

    public static Fragment shown(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.isVisible() && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no fragment shown");
    }

    public static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper and the app's background requests run until {@code done} holds (at most 10 s). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private HomePages() {}
}
