/*
 * Inflates a title and icon layout into itself and works as a Checkable toggle. Each click flips
 * the checked state, which rotates the icon forward or back and reports the new state to the
 * OpenedChangeListener.
 */
package com.belbera.customizechanger.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;

public final class MenuButton extends LinearLayout implements Checkable {
    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.menu_button, this, true);
        // Both views are looked up after inflation and may be null, and the later methods check
        // for that.
        this.titleView = findViewById(R.id.title);
        this.iconView = findViewById(butterknife.R.id.icon);
    }

    public AppCompatTextView titleView;
    public AppCompatImageView iconView;
    public boolean checked;
    public OpenedChangeListener listener;

    public final void setOpenedChangeListener(OpenedChangeListener listener) {
        // A null listener throws, so the listener cannot be cleared through this setter.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change animates and notifies, so setting the current value again does
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            Animation anim;
            if (checked) {
                ImageView icon = this.iconView;
                if (icon != null) {
                    anim = AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.rotated
                    );
                    icon.startAnimation(anim);
                }
            } else {
                ImageView icon = this.iconView;
                if (icon != null) {
                    anim = AnimationUtils.loadAnimation(
                        this.getContext(), R.anim.rotate_reverse
                    );
                    icon.startAnimation(anim);
                }
            }

            // Called after the animation starts, with the already updated state.
            OpenedChangeListener openedListener = this.listener;
            if (openedListener != null) {
                openedListener.onOpenedChanged(this.checked);
            }
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    public final String getSelectText() {
        // Returns null when the layout has no title view.
        return this.titleView != null ? this.titleView.getText()
            .toString() : null;
    }

    public final void setSelectText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        TextView title = this.titleView;
        if (title != null) {
            title.setText(text);
        }
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick lets any OnClickListener read the new checked state.
        this.toggle();
        return super.performClick();
    }

    public interface OpenedChangeListener {
        void onOpenedChanged(boolean opened);
    }
}
