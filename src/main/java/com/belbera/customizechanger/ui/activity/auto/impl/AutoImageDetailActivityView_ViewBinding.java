/*
 * Binds the detail screen's title and pager and sends debounced clicks on the back image to
 * onBack. The back view is held in view2 only so that unbind can remove its listener. unbind nulls
 * target first, then clears the fields, and throws IllegalStateException if it is called again.
 */
package com.belbera.customizechanger.ui.activity.auto.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AutoImageDetailActivityView_ViewBinding implements Unbinder {
    public AutoImageDetailActivityView target;
    public View view2;

    public AutoImageDetailActivityView_ViewBinding(final AutoImageDetailActivityView target, View view) {
        this.target = target;
        View view1 = Utils.findRequiredView(view, com.belbera.customizechanger.R.id.back, "field 'back' and method 'onBack'");
        // This cast checks that the back view is an AppCompatImageView and throws, naming the
        // field, if it is not.
        AppCompatImageView back = Utils.castView(view1, com.belbera.customizechanger.R.id.back, "field 'back'", AppCompatImageView.class);
        this.view2 = view1;
        // The anonymous listener uses target, which is why the constructor parameter is final.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBack();
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", AppCompatTextView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(view, com.belbera.customizechanger.R.id.vp2_pager, "field 'viewPager'"), com.belbera.customizechanger.R.id.vp2_pager, "field 'viewPager'", ViewPager2.class);
    }

    @Override
    public final void unbind() {
        AutoImageDetailActivityView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.viewPager = null;
        // Detaching the listener keeps a late click from calling onBack after the bindings are
        // cleared.
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
