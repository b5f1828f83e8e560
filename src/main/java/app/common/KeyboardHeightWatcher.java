/*
 * Resizes an activity's content view to the visible window area when the soft keyboard seems open.
 * A global layout listener compares the visible frame height with the last one seen, and on a
 * change it sets the content height and requests a layout.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容区域高度
 */
public final class KeyboardHeightWatcher {
    public View contentView;
    public int lastVisibleHeight;
    public FrameLayout.LayoutParams contentParams;

    public KeyboardHeightWatcher(Activity act) {
        FrameLayout root = (FrameLayout) act.findViewById(android.R.id.content);
        contentView = root.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                if (visibleHeight != lastVisibleHeight) {
                    int rootViewHeight = contentView.getRootView().getHeight();
                    int extraHeight = rootViewHeight - visibleHeight;
                    // A hidden part larger than a quarter of the root counts as a keyboard. With
                    // root 2000 and visible 1200, 800 is hidden, so the height becomes 1200;
                    // visible 1900 restores 2000.
                    if (extraHeight > (rootViewHeight / 4)) {
                        contentParams.height = rootViewHeight - extraHeight;
                    } else {
                        contentParams.height = rootViewHeight;
                    }
                    contentView.requestLayout();
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
        // Assigned after the listener is registered. The listener relies on layout callbacks not
        // running until this constructor returns.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
