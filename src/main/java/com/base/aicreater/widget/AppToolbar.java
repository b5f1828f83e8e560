/*
 * Card toolbar that can reserve room for the status bar at its top. When the with_status_bar
 * attribute is set, onMeasure adds the inset to an exact height, and measureChild takes the same
 * amount off an exact height passed to a child. onLayout then places every child below the inset.
 * The inset height comes from the system value, or from the status_bar_default_height dimension
 * when that is zero. The title and back views come from lazy initializers, and the back button's
 * click handler is attached once in the constructor.
 */
package com.base.aicreater.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener;
import com.base.aicreater.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.utils.StatusBarHeightKt;

import widget.ToolbarBackInitializer;
import widget.ToolbarTitleInitializer;

public final class AppToolbar extends CardView {
    public static final int DEFAULT_CODE = 0;
    /**
     * Each lazy view is resolved on its first getter call and reused after that.
     */
    public final Lazy ivBack;
    /**
     * Stored back-press callback that stays null until set. This class itself only stores it and
     * returns it.
     */
    public Function0<Unit> onBackClickListener;
    public final Lazy tvTitle;
    /**
     * When false, the measure and layout overrides behave like the plain card.
     */
    public boolean withStatusBar;
    public int statusBarHeight;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.AppToolBar);
        this.tvTitle = LazyKt.lazy(new ToolbarTitleInitializer(this));
        this.ivBack = LazyKt.lazy(new ToolbarBackInitializer(this));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
        // Defaults to false, so the inset handling is off unless the layout sets with_status_bar.
        this.withStatusBar = obtainStyledAttributes.getBoolean(R.styleable.AppToolbar_with_status_bar, false);
        // The TypedArray must be recycled once its value has been read, and nothing reads it after
        // this line.
        obtainStyledAttributes.recycle();
        // The layout editor gets no inset, so previews show the toolbar without status bar room.
        if (isInEditMode()) {
            this.statusBarHeight = 0;
        } else {
            int statusBarHeight = StatusBarHeightKt.getStatusBarHeight(context);
            this.statusBarHeight = statusBarHeight;
            // A zero from the helper falls back to the status_bar_default_height dimension,
            // truncated to whole pixels.
            if (statusBarHeight == 0) {
                this.statusBarHeight = (int) context.getResources().getDimension(R.dimen.status_bar_default_height);
            }
        }
        // Inflates layout_toolbar with this card as its parent, before the back view is first read
        // on the next line.
        View.inflate(getContext(), R.layout.layout_toolbar, this);
        // The click handler is built from this toolbar and the value 5 and is set only here, so
        // setOnBackClickListener changes the stored callback, not this registration.
        getIvBack().setOnClickListener(new FaceDeleteAndToolbarBackClickListener(this, 5));
    }

    @Override // android.view.ViewGroup
    public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(parentHeightMeasureSpec);
        int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        int heightMeasureSpec = parentHeightMeasureSpec;
        // Only an exact parent height is reduced. For example, parent EXACTLY 56 with an inset of
        // 24 gives the child EXACTLY 32. AT_MOST and UNSPECIFIED specs pass through unchanged.
        if (mode == View.MeasureSpec.EXACTLY && this.withStatusBar) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(size - this.statusBarHeight, mode);
        }
        super.measureChild(child, parentWidthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every child is re-placed from the inset down to the toolbar's bottom, overriding where super
        // put it.
        if (this.withStatusBar) {
            int childCount = getChildCount();
            for (int index = 0; index < childCount; index++) {
                // Each child spans the full width and runs from the inset to the toolbar's height.
                // For example, an 80-tall toolbar with an inset of 24 puts children at 24 to 80.
                getChildAt(index).layout(0, this.statusBarHeight, right - left, bottom - top);
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.withStatusBar) {
            View.MeasureSpec.getMode(widthMeasureSpec);
            // The width is taken from the spec size whatever its mode, so an AT_MOST width of 1080
            // measures as 1080 even when the content is narrower.
            int measureSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
            int measureSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // An exact height grows by the inset, for example 56 plus 24 gives 80. Any other mode
            // keeps the spec size as is, and the result replaces what super measured.
            if (mode2 == View.MeasureSpec.EXACTLY) {
                measureSize2 += this.statusBarHeight;
            }
            setMeasuredDimension(measureSize, measureSize2);
        }
    }

    public final void setTitle(String title) {
        getTvTitle().setText(title);
    }

    public final ImageView getIvBack() {
        Object value = this.ivBack.getValue();
        return (ImageView) value;
    }

    public final Function0<Unit> getOnBackClickListener() {
        return this.onBackClickListener;
    }

    /**
     * Returns null only when the text view yields no text object. Otherwise it returns the text's
     * string form.
     */
    public final String getTitle() {
        CharSequence text = getTvTitle().getText();
        if (text == null) {
            return null;
        }
        return text.toString();
    }

    public final TextView getTvTitle() {
        Object value = this.tvTitle.getValue();
        return (TextView) value;
    }

    public final void setBackVisible(boolean visible) {
        // A hidden back button uses GONE, so it takes no space in the layout.
        getIvBack().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setOnBackClickListener(Function0<Unit> onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public final void setTitle(int resId) {
        // Resolves the string resource through the context before setting it.
        getTvTitle().setText(getContext().getString(resId));
    }

    public final void setTitleColor(int color) {
        getTvTitle().setTextColor(color);
    }

    /**
     * Resolves a color resource id through the context first, unlike setTitleColor, which takes a
     * color value.
     */
    public final void setTitleColorRes(int colorRes) {
        getTvTitle().setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
