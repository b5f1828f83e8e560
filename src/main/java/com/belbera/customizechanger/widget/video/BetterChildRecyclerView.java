/*
 * A RecyclerView that ignores a child's request to stop its parents from intercepting touches, so
 * scrolling ancestors can still take over a gesture that starts inside it.
 */
package com.belbera.customizechanger.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

public class BetterChildRecyclerView extends RecyclerView {

    public BetterChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // 忽略子 View 的禁止拦截请求，也不再向上传递
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
