/*
 * Blank view whose measured height is always statusBarHeight, which comes from the system value or
 * from the status_bar_default_height dimension when that is zero. It ignores the height the parent
 * offers, while the width follows the usual default rule.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.base.aicreater.R;

import app.utils.StatusBarHeightKt;

public final class StatusBar extends View {
    public int statusBarHeight;

    public StatusBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        int statusBarHeight = StatusBarHeightKt.getStatusBarHeight(context);
        this.statusBarHeight = statusBarHeight;
        if (statusBarHeight == 0) {
            this.statusBarHeight = (int) context.getResources().getDimension(R.dimen.status_bar_default_height);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact spec at that height makes getDefaultSize return the height itself, so 24 stays
        // 24 whatever the parent asks.
        int exactHeightSpec = View.MeasureSpec.makeMeasureSpec(this.statusBarHeight, View.MeasureSpec.EXACTLY);
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(this.statusBarHeight, exactHeightSpec));
    }
}
