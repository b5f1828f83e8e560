package app.gallery3;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener whose three callbacks all do nothing.
 */
public final class EmptyTabSelectedListener implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
    }

    @Override
    public final void c(TabLayout.Tab tab) {
    }
}
