/*
 * Binds the hint dialog's five view fields by looking up each id in the source view, and clears
 * them again in unbind. Utils.findRequiredView throws if an id is absent and castView checks the
 * view's type, so a layout mismatch fails at bind time rather than on first use.
 */
package com.prisanex.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WallpaperHintDialog_ViewBinding implements Unbinder {
    public WallpaperHintDialog target;

    public WallpaperHintDialog_ViewBinding(WallpaperHintDialog target, View source) {
        this.target = target;
        target.closeIv = Utils.castView(Utils.findRequiredView(source, 2131362675, "field 'closeIv'"), 2131362675, "field 'closeIv'", ImageView.class);
        target.viewPager2 = Utils.castView(Utils.findRequiredView(source, 2131363192, "field 'viewPager2'"), 2131363192, "field 'viewPager2'", ViewPager2.class);
        target.dot2 = Utils.castView(Utils.findRequiredView(source, 2131362206, "field 'dot2'"), 2131362206, "field 'dot2'", ImageView.class);
        target.dot3 = Utils.castView(Utils.findRequiredView(source, 2131362207, "field 'dot3'"), 2131362207, "field 'dot3'", ImageView.class);
        target.dot4 = Utils.castView(Utils.findRequiredView(source, 2131362208, "field 'dot4'"), 2131362208, "field 'dot4'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        WallpaperHintDialog target = this.target;
        if (target != null) {
            this.target = null;
            target.closeIv = null;
            target.viewPager2 = null;
            target.dot2 = null;
            target.dot3 = null;
            target.dot4 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
