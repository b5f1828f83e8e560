/*
 * Shows a checkable follow button whose label and text color come from the checked flag and a
 * follow status. The constructor reads the initial checked flag and a color resource from
 * attributes, inflates its layout into itself and applies the flag through setChecked. The checked
 * flag is also exposed as the state_checked drawable state.
 */
package com.belbera.customizechanger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.R;

public class TextFollowButtonView extends ConstraintLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public boolean checked = false;

    /**
     * Resource id of the checked text color, read from the second styleable attribute with a fixed
     * default.
     */
    public final int textColorRes;

    /**
     * Changing the status does not redraw; it only affects the next setChecked call.
     */
    public FollowStatus status = FollowStatus.NOT_FOLLOW;
    public View contentView;
    public AppCompatTextView textView;

    public enum FollowStatus {
        NOT_FOLLOW,
        FOLLOW,
        FOLLOW_EACH
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TextFollowButtonView view, boolean isChecked);

    }

    public OnCheckedChangeListener onCheckedChangeListener;

    public TextFollowButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.belbera.customizechanger.R.styleable.FollowButtonView);
        checked = ta.getBoolean(0, false);
        textColorRes = ta.getResourceId(1, 2131100107);
        ta.recycle();
        contentView = inflate(getContext(), 2131558713, this);

        AppCompatImageView iconView = contentView.findViewById(R.id.icon);
        textView = contentView.findViewById(R.id.text);
        // No listener is set yet at this point, so the initial call updates the view without any
        // callback.
        setChecked(checked);
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void setStatus(FollowStatus status) {
        this.status = status;
    }

    @Override
    @ViewDebug.ExportedProperty
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;

        // A checked button with NOT_FOLLOW status keeps its previous text and color.
        if (this.checked) {
            if (status == FollowStatus.FOLLOW) {
                textView.setTextColor(getResources().getColor(textColorRes));
                textView.setText(2131886434);
            } else if (status == FollowStatus.FOLLOW_EACH) {
                textView.setTextColor(getResources().getColor(textColorRes));
                textView.setText(2131886436);
            }
        } else {
            textView.setTextColor(getResources().getColor(2131099683));
            textView.setText(2131886433);
        }

        // Fires on every call, even when the value is unchanged.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(TextFollowButtonView.this, this.checked);
        }

        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so state_checked can be merged into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
