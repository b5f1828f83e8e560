/*
 * Watches one tab of a TabLayout and, each time the strip scrolls, reports how much of that tab is
 * on screen to a callback. The tab is picked up in addTab when its insertion position equals
 * hoverPosition, so the position must be set before the tabs are added. The callback, set through
 * setBlock, receives the tab's view and a code from 0 to 3.
 */
package com.belbera.customizechanger.widget.hovertab;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class HoverTabLayout extends TabLayout {

    /**
     * Starts at -1, which matches no insertion position, so no tab is watched until it is set.
     */
    public int hoverPosition = -1;

    public Tab hoverTab;

    public Function2<? super TabView, ? super Integer, Unit> block;

    public HoverTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final Function2<TabView, Integer, Unit> getBlock() {
        return (Function2<TabView, Integer, Unit>) block;
    }

    public final void setBlock(Function2<? super TabView, ? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        // Only tabs added after setHoverPosition can match; changing the position later does not
        // re-scan existing tabs.
        if (position == this.hoverPosition) {
            this.hoverTab = tab;
        }

    }

    public final int getHoverPosition() {
        return this.hoverPosition;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Tab tab = this.hoverTab;
        LinearLayout hoverView;
        if (tab != null) {
            hoverView = tab.view;
        } else {
            hoverView = null;
        }

        // Reports the hovered tab's visibility: 0 fully visible, 1 or 2 partly visible, 3 not visible
        if (hoverView != null) {
            Rect globalRect = new Rect();
            Point globalPoint = new Point();
            Rect localRect = new Rect();
            // globalPoint receives the global position of the view's left and top edges, used
            // below to tell which side is cut off.
            hoverView.getGlobalVisibleRect(globalRect, globalPoint);
            if (hoverView.getLocalVisibleRect(localRect)) {
                // Example with a 200 px tab: a left edge at x 300 with 120 px visible gives 1, a
                // left edge at -50 with 150 px visible gives 2, and a fully shown tab, or a
                // clipped one whose edge is at exactly 0, gives 0.
                if (globalPoint.x > 0 && localRect.width() < hoverView.getWidth()) {
                    Function2<? super TabView, ? super Integer, Unit> block = this.block;
                    if (block != null) {
                        ((Function2) block).invoke(hoverView, 1);
                    }
                } else if (globalPoint.x < 0 && localRect.width() < hoverView.getWidth()) {
                    Function2<? super TabView, ? super Integer, Unit> block = this.block;
                    if (block != null) {
                        ((Function2) block).invoke(hoverView, 2);
                    }
                } else {
                    Function2<? super TabView, ? super Integer, Unit> block = this.block;
                    if (block != null) {
                        ((Function2) block).invoke(hoverView, 0);
                    }
                }
            } else {
                // getLocalVisibleRect returned false, meaning no part of the tab is visible.
                Function2<? super TabView, ? super Integer, Unit> block = this.block;
                if (block != null) {
                    ((Function2) block).invoke(hoverView, 3);
                }
            }
        }
    }

    public final void setHoverPosition(int hoverPosition) {
        this.hoverPosition = hoverPosition;
    }
}
