/*
 * Offsets all content of a FrameLayout below the status bar when the immersive XML attribute is
 * true. The constructor reads that flag and caches the status bar height. measureChildren and
 * measureChild shrink an EXACTLY height spec by that height, onMeasure adds it back to this view's
 * own measured height, and onLayout stretches every child across the full width from that height
 * down to the bottom. With the flag false, every override behaves as FrameLayout does. The flag is
 * read on each measure and layout pass, so changing the public field takes effect only on a later
 * pass.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belbera.customizechanger.R;

import app.utils.StatusBarHeightKt;

/**
 * 实现沉浸式的 {@link FrameLayout} 控件
 * <p>
 * {@link ImmersiveConstraintLayout} 只在自定义的属性中启用沉浸式
 */
public class ImmersiveConstraintLayout extends FrameLayout {

    /**
     * 是否开启沉浸式
     */
    public boolean immersive = false;

    /**
     * 沉浸式高度（系统状态栏的高度）
     */
    public int statusBarHeight = 0;

    public ImmersiveConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            final TypedArray result = context.obtainStyledAttributes(attrs, R.styleable.ImmersiveConstraintLayout);

            // Index 0 of the styleable array holds the immersive flag; without attributes it stays
            // false.
            immersive = result.getBoolean(0, false);

            result.recycle();
        }

        // Resolved once here, and measurement and layout use this cached value. A result of 0
        // falls back to the dimension resource below.
        statusBarHeight = StatusBarHeightKt.getStatusBarHeight(context);

        // 如果找不到则使用默认的
        if (statusBarHeight == 0) {
            statusBarHeight = (int) context.getResources().getDimension(R.dimen.status_bar_height);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // When immersive, every child is given this view's full span, shifted down by
        // statusBarHeight. This overrides FrameLayout's own gravity and margin placement.
        if(immersive) {
            for(int index = 0, count = this.getChildCount(); index < count; index++) {
                final View child = this.getChildAt(index);

                final int actualTop = statusBarHeight;
                final int actualLeft = 0;
                // Coordinates are relative to this view. Laid out over 0..1080 by 0..2000 with a
                // height of 80, each child gets (0, 80, 1080, 2000), so it is 1920 tall.
                final int actualRight = right - left;
                final int actualBottom = bottom - top;

                child.layout(actualLeft, actualTop, actualRight, actualBottom);
            }
        }
    }

    @Override
    public void measureChildren(int widthMeasureSpec, int heightMeasureSpec) {
        if(immersive) {
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // An EXACTLY 2000 spec with a height of 80 becomes EXACTLY 1920, matching the room
            // onLayout gives each child. AT_MOST and UNSPECIFIED specs pass unchanged.
            final int actualHeightMeasureSpec = heightMode == MeasureSpec.EXACTLY
                    ? MeasureSpec.makeMeasureSpec(heightSize - statusBarHeight, heightMode)
                    : heightMeasureSpec;

            super.measureChildren(widthMeasureSpec, actualHeightMeasureSpec);
        }
        else {
            super.measureChildren(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        final int heightMode = MeasureSpec.getMode(parentHeightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(parentHeightMeasureSpec);

        final int actualHeightMeasureSpec = heightMode == MeasureSpec.EXACTLY && immersive
                ? MeasureSpec.makeMeasureSpec(heightSize - statusBarHeight, heightMode)
                : parentHeightMeasureSpec;

        super.measureChild(child, parentWidthMeasureSpec, actualHeightMeasureSpec);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(immersive) {
            final int actualWidth, actualHeight;
            final int measureWidth;
            final int measureHeight;

            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            measureWidth = getMeasuredWidth();
            // The content's height grows by the offset within the spec, so EXACTLY 2000 stays 2000
            // and wrap_content of 500 becomes 580. The width is the one FrameLayout measured.
            measureHeight = resolveSize(getMeasuredHeight() + statusBarHeight, heightMeasureSpec);

            actualWidth = widthMode == MeasureSpec.AT_MOST ? measureWidth : measureWidth;
            actualHeight = measureHeight;

            // This replaces the size FrameLayout set in super.onMeasure, so it has to come after
            // that call.
            this.setMeasuredDimension(actualWidth, actualHeight);
        }
    }
}
