/*
 * A two-state follow button: a ConstraintLayout that inflates its own icon and label, reads its
 * starting checked value from XML attributes, and implements Checkable so that background
 * selectors can react to the checked state. The constructor and toggle both go through setChecked,
 * which is the one place that swaps the icon and label and refreshes the drawable state.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belbera.customizechanger.R;

public class FollowButtonView extends ConstraintLayout
        implements Checkable
{
    /**
     * Extra drawable state merged in while checked, so that a state_checked selector on this
     * view's background matches.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public View rootView;

    public boolean checked = false;

    public AppCompatImageView icon;
    public AppCompatTextView text;

    public FollowButtonView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FollowButtonView);

        // This local shadows the field, which is still false here. A true attribute therefore
        // counts as a change in setChecked below. A false attribute makes that call a no-op, so
        // the views keep the icon and text from the inflated layout.
        boolean checked = a.getBoolean(0, false);

        a.recycle();

        // The child views must exist before setChecked runs, because it writes to icon and text.
        rootView = inflate(getContext(), 2131558677, this);
        icon = rootView.findViewById(R.id.icon);
        text = rootView.findViewById(R.id.text);

        setChecked(checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace)
    {
        // Reserves one extra slot, because mergeDrawableStates needs room in the array for
        // state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if(isChecked())
        {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    public final void toggle()
    {
        setChecked(!checked);
    }

    @Override
    @ViewDebug.ExportedProperty
    public final boolean isChecked()
    {
        return checked;
    }

    @Override
    public void setChecked(boolean checked)
    {
        // An unchanged value returns early, so a repeated call neither reloads the images nor
        // refreshes the drawable state.
        if(this.checked != checked)
        {
            this.checked = checked;
            if(this.checked)
            {
                icon.setImageResource(2131231308);
                text.setText(2131886455);
            }else
            {
                icon.setImageResource(2131231279);
                text.setText(2131886454);
            }

            // Makes the framework call onCreateDrawableState again, so the new checked state
            // reaches the background selectors.
            refreshDrawableState();
        }
    }

    public OnCheckedChangeListener getOnCheckedChangeListener(){
        return null;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener){

    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }
}
