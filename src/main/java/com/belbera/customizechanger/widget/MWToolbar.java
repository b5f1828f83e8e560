/*
 * A card-style toolbar with a back button, a title, a row of inline menu views and an overflow
 * button. When offsetEnabled is set from XML or through setWithStatusBar, the measure and layout
 * overrides push every child down by statusBarHeight and add that height to the bar, so the
 * content sits below the status bar. setMenu rebuilds the inline row from a list of MenuItem and
 * puts items not marked showInToolbar into overflowMenu. The overflow button's visibility follows
 * that list. The back button calls backButtonListener if one is set, otherwise the host Activity's
 * onBackPressed.
 */
package com.belbera.customizechanger.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.ui.ScreenActionRunnable;
import com.applovin.impl.mediation.debugger.ui.a.TemplateRetryAndToolbarItemClickListener;
import com.belbera.customizechanger.R;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MWToolbar extends CardView
{
    public static final int DEFAULT_MODE = 0;

    /**
     * Set by every setMenu call. onMenuClicked then shows the popup instead of calling
     * moreClickListener.
     */
    public boolean menuSet;
    public LinearLayout menuContainer;
    /**
     * Holds the items not shown inline. It is cleared and refilled on each setMenu call.
     */
    public ArrayList<MenuItem> overflowMenu = new ArrayList<>();
    public boolean offsetEnabled = false;
    /**
     * Offset in pixels applied to the children and added to the bar's height while offsetEnabled
     * is on.
     */
    public int statusBarHeight = 0;
    /**
     * Created on the first menu click and reused after that.
     */
    public PopupWindow popupWindow;
    public LinearLayout menuContentView;

    public View.OnClickListener backButtonListener;
    public View.OnClickListener moreClickListener;

    public LottieAnimationView lottieView;
    public ImageView menuButton;
    public ImageView backButton;
    public TextView titleView;
    /** The right-hand icon (toolbar_right_image), as the other version's views name it. */
    public ImageView rightIcon;
    /** The other version's detail page: its landscape and full-screen buttons (hidden until that page shows them). */
    public ImageView landscapeButton;
    public ImageView toggleButton;


    public MWToolbar(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs, 2131951922);

        if(null != attrs)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MWToolbar);
            offsetEnabled = a.getBoolean(0, false);
            a.recycle();
        }

        statusBarHeight = DeviceUtils.getStatusBarHeight(context);
        // Falls back to a dimension resource when DeviceUtils reports 0, so the offset is never
        // left at zero from that source.
        if(statusBarHeight == 0)
        {
            statusBarHeight = (int)context.getResources().getDimension(2131165951);
        }

        inflate(context, 2131558801, this);

        titleView = findViewById(R.id.title);
        menuButton = findViewById(R.id.menu);
        lottieView = findViewById(R.id.smiling_face_view);
        menuButton.setOnClickListener(new app.ui2.ClickHandler(this, 6)); // its popup builder (menu items, position, more-listener)
        backButton = findViewById(R.id.main_back);
        menuContainer = findViewById(R.id.menu_container);
        rightIcon = findViewById(R.id.toolbar_right_image);
        landscapeButton = findViewById(R.id.toolbar_landscape);
        toggleButton = findViewById(R.id.toolbar_toggle);
        backButton.setOnClickListener(v -> {
            if(backButtonListener != null)
            {
                backButtonListener.onClick(v);
            }else
            {
                // With no listener and a context that is not an Activity, tapping back does
                // nothing.
                if(context instanceof Activity)
                {
                    ((Activity)context).onBackPressed();
                }
            }
        });
    }

    public void setMenuVisible(boolean visible){
        // The animation view is hidden and the menu icon replaced even when visible is false.
        lottieView.setVisibility(GONE);
        menuButton.setImageDrawable(getResources().getDrawable(2131231328));
        // Visible only when requested and the overflow list has items. For example,
        // setMenuVisible(true) before any setMenu call keeps the button hidden, because
        // overflowMenu is still empty.
        menuButton.setVisibility(visible && !overflowMenu.isEmpty() ? VISIBLE : GONE);
    }

    /** The right-hand text of the other version's screens (hidden until shown). */
    public TextView getRightTextView()
    {
        // Looks the view up on every call instead of caching it. Like findViewById, it returns
        // null if the inflated layout has no such id.
        return findViewById(R.id.toolbar_right_text);
    }

    /** The right-hand icon of the other version's screens (hidden until shown). */
    public ImageView getRightImageView()
    {
        return findViewById(R.id.toolbar_right_image);
    }

    public void setTitle(@StringRes int title)
    {
        titleView.setText(title);
    }

    public void setTitle(CharSequence title)
    {
        titleView.setText(title);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Runs after super and replaces every child's frame. Each child spans the full width and
        // goes from statusBarHeight to the bottom, whatever its measured size or margins. For
        // example, with a bar height of 210 and an offset of 60, each child is laid out at (0, 60,
        // width, 210).
        super.onLayout(changed, l, t, r, b);
        if (offsetEnabled) {
            int count = this.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = this.getChildAt(i);
                child.layout(0, statusBarHeight, r - l, b - t);
            }
        }
    }

    @Override
    public final void measureChildren(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Only an EXACTLY height is reduced so the children fit below the offset. AT_MOST and
        // UNSPECIFIED specs pass through unchanged.
        if (offsetEnabled) {
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (modeHeight == MeasureSpec.EXACTLY) {
                height -= statusBarHeight;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, modeHeight);
            }
        }
        super.measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec)
    {
        // Applies the same reduction when children are measured one at a time. For example, a 210
        // px exact spec with a 60 px offset gives the child 150.
        int modeHeight = MeasureSpec.getMode(parentHeightMeasureSpec);
        int height = MeasureSpec.getSize(parentHeightMeasureSpec);
        if (modeHeight == MeasureSpec.EXACTLY && offsetEnabled) {
            height -= statusBarHeight;
            parentHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, modeHeight);
        }

        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    /**
     * Runs after super, so it replaces super's result. An EXACTLY height of 150 with a 60 px
     * offset becomes 210. Width is the spec size in any mode, and a non-exact height is super's
     * measured height plus the offset.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (offsetEnabled) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (modeHeight == MeasureSpec.EXACTLY) {
                height += statusBarHeight;
            } else {
                height = getMeasuredHeight() + statusBarHeight;
            }
            setMeasuredDimension(width, height);
        }
    }

    public void setMenu(List<MenuItem> items)
    {
        // Set even for a null or empty list, so later overflow clicks take the popup path.
        menuSet = true;
        // Clearing both lists first makes each call a full replacement, so calling setMenu twice
        // adds no duplicate views.
        overflowMenu.clear();
        menuContainer.removeAllViews();
        if(items != null && !items.isEmpty())
        {
            for(MenuItem menuItem : items)
            {
                if(menuItem.showInToolbar)
                {
                    Context context = getContext();
                    LinearLayout.LayoutParams layoutParams = new
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 16);
                    View view;
                    // Icon-only views need a positive icon and a negative title; create passes -1,
                    // so its items land here. A titleRes of 0 with an icon falls to the text
                    // branch and gets the pill background but no text.
                    if(menuItem.iconRes > 0 && menuItem.titleRes < 0)
                    {
                        view = new ImageView(context);
                        view.setId(menuItem.viewId);
                        ((ImageView)view).setImageResource(menuItem.iconRes);
                    }else
                    {
                        AppCompatTextView tv = new AppCompatTextView(context, null);


                        tv.setMaxWidth(DeviceUtils.dpToPx(context, 100));

                        view = tv;
                        tv.setId(menuItem.viewId);
                        tv.setGravity(Gravity.CENTER);
                        tv.setMaxLines(1);
                        tv.setPadding(DeviceUtils.dpToPx(context, 13.0f),0,
                                DeviceUtils.dpToPx(context, 13.0f),0);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                        {
                            // Both branches set uniform autosizing from 5 to 12 in steps of 1. The
                            // last argument, 1, is TypedValue.COMPLEX_UNIT_DIP.
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 5, 12, 1, 1);
                        }else
                        {
                            tv.setAutoSizeTextTypeUniformWithConfiguration(5, 12, 1, 1);
                        }
                        // Defaults for plain text items. Styled items overwrite the colour and
                        // background below.
                        tv.setTextColor(0xFFFFFFFF);
                        tv.setBackgroundResource(2131231654);
                        if(menuItem.styled)
                        {
                            tv.setTextColor(menuItem.textColor);
                            tv.setTypeface(null, menuItem.bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
                            // Autosize runs from 5 up to the item's own textSize, with a floor of
                            // 6 so the maximum stays above the minimum. For example, a textSize of
                            // 4 gives a range of 5 to 6 dip.
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 5, Math.max(6, menuItem.textSize), 1, TypedValue.COMPLEX_UNIT_DIP);
                            android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
                            float[] radii = new float[8];
                            // Each entry in cornerRadii is one corner, written to both its x and y
                            // slots because i / 2 maps slots 0 and 1 to entry 0. A short or null
                            // array leaves the remaining radii at 0. For example, {8, 8} rounds
                            // only the top-left and top-right corners.
                            for(int i = 0; i < 8 && menuItem.cornerRadii != null && i / 2 < menuItem.cornerRadii.length; i++)
                                radii[i] = DeviceUtils.dpToPx(context, menuItem.cornerRadii[i / 2]);
                            background.setCornerRadii(radii);
                            background.setColor(android.graphics.Color.TRANSPARENT);
                            tv.setBackground(background);
                        }
                        if(menuItem.iconRes > 0)
                        {
                            // setCompoundDrawables uses the drawable's own bounds, which is why
                            // they are set by hand here. A null drawable leaves the left slot
                            // empty.
                            Drawable menuDraw = context.getDrawable(menuItem.iconRes);
                            if(menuDraw != null)
                            {
                                menuDraw.setBounds(0, 0,
                                        menuDraw.getIntrinsicWidth(), menuDraw.getIntrinsicHeight());
                            }
                            tv.setCompoundDrawables(menuDraw, null, null, null);
                            tv.setCompoundDrawablePadding(5);

                        }
                        if(menuItem.titleRes > 0)
                            tv.setText(menuItem.titleRes);
                        // Text items get a fixed height of 25.7 dp; icon-only items keep
                        // WRAP_CONTENT.
                        layoutParams.height= DeviceUtils.dpToPx(context, 25.7f);
                    }
                    layoutParams.setMarginEnd(DeviceUtils.dpToPx(context, 5f));
                    view.setOnClickListener(new TemplateRetryAndToolbarItemClickListener(menuItem, 8));
                    view.setLayoutParams(layoutParams);
                    menuContainer.addView(view, layoutParams);
                }else
                {
                    overflowMenu.add(menuItem);
                }
            }
        }
        // The overflow button shows only when at least one item was kept out of the inline row.
        menuButton.setVisibility(overflowMenu.isEmpty()? GONE : VISIBLE);

        post(new ScreenActionRunnable(this, 16));
    }

    public void setMoreClickListener(View.OnClickListener listener)
    {
        moreClickListener = listener;
    }

    public void setTitleVisible(boolean visible){
        titleView.setVisibility(visible? VISIBLE:GONE);
    }

    /**
     * When a menu has been set, shows menuContentView as a drop-down under menuButton, and returns
     * quietly if no content view has been assigned yet. Otherwise it forwards the click to
     * moreClickListener if there is one. The PopupWindow is built once as focusable, and its flags
     * are applied again on every show.
     */
    private void onMenuClicked(View view){

        if(menuSet)
        {
            View contentView = getMenuContentView();
            if (contentView == null) {
                return;
            }
            if (popupWindow == null) {
                popupWindow = new PopupWindow(contentView,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.update();
            popupWindow.showAsDropDown(menuButton);
        }else if(moreClickListener != null){
            moreClickListener.onClick(view);
        }
    }

    /** Whether the bar sits under the status bar and keeps its height above the content. */
    public void setWithStatusBar(boolean withStatusBar) {
        // requestLayout re-runs the measure and layout overrides so the new offset takes effect.
        offsetEnabled = withStatusBar;
        requestLayout();
    }

    public void setBackButtonVisible(boolean visible)
    {
        backButton.setVisibility(visible? VISIBLE:GONE);
    }

    public final void setBackButtonIcon(@DrawableRes int drawableRes)
    {
        backButton.setImageResource(drawableRes);
    }

    public LinearLayout getMenuContentView()
    {
        return menuContentView;
    }

    public void setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    public LottieAnimationView getmLottieAnimationView(){
        return lottieView;
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        this.backButtonListener = listener;
    }

    /**
     * One toolbar action. viewId becomes the inline view's id, and iconRes and titleRes are
     * treated as absent when not positive.
     */
    public static final class MenuItem
    {
        public int viewId;
        public int iconRes;
        public int titleRes;
        public Runnable action;
        public boolean showInToolbar;

        public MenuItem(int viewId, int iconRes, int titleRes, Runnable action, boolean showInToolbar)
        {
            this.viewId = viewId;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.action = action;
            this.showInToolbar = showInToolbar;
        }

        /** An icon-only item in the toolbar (as the explore tab makes its search button). */
        public static MenuItem create(int iconRes, Runnable action)
        {
            // The title of -1 sends the item to the icon-only branch of setMenu.
            return new MenuItem(-1, iconRes, -1, action, true);
        }

        /** A text item drawn in its own style: text colour, bold or not, text size (dip) and background corners. */
        public int textColor;
        public boolean bold, styled;
        public int textSize;
        public float[] cornerRadii;

        public MenuItem(int viewId, int iconRes, int titleRes, Runnable action, int textColor, boolean bold,
                int textSize, float[] cornerRadii, boolean showInToolbar)
        {
            // Only this constructor sets styled, so plain items ignore textColor, bold, textSize
            // and cornerRadii.
            this(viewId, iconRes, titleRes, action, showInToolbar);
            this.styled = true;
            this.textColor = textColor;
            this.bold = bold;
            this.textSize = textSize;
            this.cornerRadii = cornerRadii;
        }
    }
}
