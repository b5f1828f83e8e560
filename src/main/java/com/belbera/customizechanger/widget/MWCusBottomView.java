/*
 * A bottom bar with left, centre and right icons and an optional centre label. The constructor
 * reads XML attributes into the fields, inflates the row, applies any icons that were given,
 * decides whether the centre icon and text are visible, and wires every child click to the single
 * clickListener. Each click lambda reads clickListener when the click happens, so a listener set
 * after construction still gets the clicks. The later setters change the views directly and leave
 * the fields alone, so the fields keep only the values read from XML.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belbera.customizechanger.R;

public class MWCusBottomView extends ConstraintLayout
{
    /**
     * Zero means no drawable was given; the icon views then keep whatever the inflated layout set.
     */
    public static final int NO_RESOURCE = 0;

    public String text = "";
    public int leftIconRes = NO_RESOURCE;
    public int centerIconRes = NO_RESOURCE;
    public int rightIconRes = NO_RESOURCE;

    public OnBottomClickListener clickListener = null;

    public boolean showCenterIcon;
    public boolean showCenterText;

    public AppCompatImageView leftIcon;
    public AppCompatTextView centerTextView;
    public AppCompatImageView centerIcon;
    public AppCompatImageView rightIcon;
    public View divider;

    public MWCusBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Stays empty when attrs is null, which later hides the centre text.
        CharSequence tempText = "";
        if(null != attrs)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MWCusBottomView);
            a.getBoolean(6, false);
            // Both flags default to true from XML. When attrs is null they stay false, so the
            // centre icon and text start hidden.
            showCenterIcon = a.getBoolean(4, true);
            showCenterText = a.getBoolean(5, true);
            tempText = a.getText(1);
            leftIconRes = a.getResourceId(2, NO_RESOURCE);
            centerIconRes = a.getResourceId(0, NO_RESOURCE);
            rightIconRes = a.getResourceId(3, NO_RESOURCE);
            a.recycle();
        }
        // getText can return null for a missing attribute. TextUtils.isEmpty treats null and ""
        // alike, so text is never null.
        if(TextUtils.isEmpty(tempText))
        {
            text = "";
        }else
        {
            text = String.valueOf(tempText);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(2131558782, this, true);
        leftIcon = findViewById(R.id.left_icon);
        centerIcon = findViewById(R.id.center_icon);
        centerTextView = findViewById(R.id.center_text);
        rightIcon = findViewById(R.id.right_icon);

        divider = findViewById(R.id.divider);

        if(leftIconRes != NO_RESOURCE)
            leftIcon.setImageResource(leftIconRes);
        if(centerIconRes != NO_RESOURCE)
            centerIcon.setImageResource(centerIconRes);
        if(rightIconRes != NO_RESOURCE)
            rightIcon.setImageResource(rightIconRes);

        centerTextView.setText(text);



        if(showCenterIcon)
        {
            centerIcon.setVisibility(VISIBLE);
        }else
        {
            centerIcon.setVisibility(GONE);
        }

        // Both conditions must hold. For example, showCenterText true with an empty text still
        // hides the label.
        if(showCenterText && !TextUtils.isEmpty(text) )
        {
            centerTextView.setVisibility(VISIBLE);
        }else
        {
            centerTextView.setVisibility(GONE);
        }

        leftIcon.setOnClickListener(v -> {
            if(null != clickListener)
            {
                clickListener.onLeftClick();
            }
        });
        // The centre icon and the centre text both report onCenterClick, so the listener cannot
        // tell which one was tapped.
        centerIcon.setOnClickListener(v -> {
            if(null != clickListener)
            {
                clickListener.onCenterClick();
            }
        });
        centerTextView.setOnClickListener(v -> {
            if(null != clickListener)
            {
                clickListener.onCenterClick();
            }
        });
        rightIcon.setOnClickListener(v -> {
            if(null != clickListener)
            {
                clickListener.onRightClick();
            }
        });

    }

    public void setCenterIcon(@DrawableRes int resId)
    {
        // Passing 0 hides the icon, and setImageResource(0) then clears its image.
        if(resId == 0)
        {
            centerIcon.setVisibility(GONE);
        }else
        {
            centerIcon.setVisibility(VISIBLE);
        }
        centerIcon.setImageResource(resId);
    }

    /**
     * Neither overload changes visibility, so text set on a label hidden at construction stays
     * hidden until setCenterTextVisibility shows it.
     */
    public void setCenterText(@StringRes int textRes)
    {
        centerTextView.setText(textRes);
    }

    public void setCenterText(String text)
    {
        centerTextView.setText(text);
    }

    public void setLeftIcon(@DrawableRes int resId)
    {
        leftIcon.setImageResource(resId);
    }

    public void setLeftIcon(Drawable drawable)
    {
        leftIcon.setImageDrawable(drawable);
    }

    public void setRightIcon(Drawable drawable)
    {
        rightIcon.setImageDrawable(drawable);
    }

    public void setCenterIcon(Drawable drawable)
    {
        centerIcon.setImageDrawable(drawable);
    }

    public void setRightIcon(@DrawableRes int resId)
    {
        rightIcon.setImageResource(resId);
    }

    @Nullable
    public OnBottomClickListener getOnClickListener()
    {
        return clickListener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Takes an OnBottomClickListener rather than a View.OnClickListener. It only swaps the
     * listener the four child views call and does not touch this view's own click handling.
     */
    public void setOnClickListener(OnBottomClickListener listener)
    {
        this.clickListener = listener;
    }

    public void setCenterTextVisibility(int visibility)
    {
        centerTextView.setVisibility(visibility);
    }

    public void setCenterIconVisibility(int visibility)
    {
        centerIcon.setVisibility(visibility);
    }

    public interface OnBottomClickListener
    {
        void onLeftClick();
        void onCenterClick();
        void onRightClick();
    }
}
