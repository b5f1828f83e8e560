/*
 * Copies an AppBarLayout's offset into a ScrollOwner's atTop and atBottom flags.
 */
package app.widget.scroll;

import app.refresh.binding.ScrollTarget;
import coordinator.ScrollOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.c_2 {

    public final ScrollTarget target;

    public AppBarOffsetListener(ScrollOwner owner) {
        target = owner;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
        boolean atTop = verticalOffset >= 0;
        // With a scroll range of 200, offset 0 sets atTop and offset -200 sets atBottom.
        boolean atBottom = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        ScrollOwner owner = (ScrollOwner) target;
        owner.atTop = atTop;
        owner.atBottom = atBottom;
    }
}
