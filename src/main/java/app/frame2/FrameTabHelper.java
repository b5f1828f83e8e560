package app.frame2;

import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import java.util.List;

/**
 * Tab labels of the frame screen's panels: the tab mediator (com.applovin.exoplayer2.a.PickerPermissionAndTabCallback) gives
 * each tab a custom view whose title is the string resource at the tab's position.
 */
public final class FrameTabHelper {
    public final FrameActivityView mFrameActivityView;
    public final List<Integer> tabTitles;

    public FrameTabHelper(FrameActivityView mFrameActivityView, List<Integer> tabTitles) {
        this.mFrameActivityView = mFrameActivityView;
        this.tabTitles = tabTitles;
    }
}
