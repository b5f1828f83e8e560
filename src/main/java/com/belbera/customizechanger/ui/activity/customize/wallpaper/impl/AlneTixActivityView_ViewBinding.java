/*
 * Connects AlneTixActivityView to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching public field, and for ten clickable ids installs a
 * DebouncingOnClickListener that forwards to target.click. It keeps those ten views in its own
 * fields so that unbind can detach their listeners later. unbind works once: it clears target,
 * nulls every bound field and removes each listener; a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

/**
 * Binds the layout's views to the fields of AlneTixActivityView and routes their clicks to
 * target.click. unbind reverses both steps.
 */
public class AlneTixActivityView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to detect a repeated call.
     */
    public AlneTixActivityView target;

    /**
     * Held only so unbind can remove the click listeners. For ivBack, ivTime, ivIllustrate and
     * clMyWallpaper these fields are the only references, because the view has no field for them.
     */
    public View ivDesktopShowView;
    public View ivLockScreenView;
    public View tvTimeShowView;
    public View ivCheckCustomView;
    public View ivChangeView;
    public View oneKeySettingView;
    public View backView;
    public View intervalView;
    public View illustrateView;
    public View myWallpaperView;

    /**
     * findRequiredView throws when source has no view with the id, and castView throws when the
     * view is not of the requested class; the description strings only appear in those error
     * messages.
     */
    public AlneTixActivityView_ViewBinding(final AlneTixActivityView target, View source) {
        this.target = target;

        target.vpTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'vpTitle'"), R.id.title, "field 'vpTitle'", ViewGroup.class);
        View view;
        // A view that is both a field and a click target is looked up once, and the same instance
        // is cast, kept and given the listener.
        view = Utils.findRequiredView(source, R.id.ivDesktopShow, "field 'ivDesktopShow' and method 'click'");
        target.ivDesktopShow = Utils.castView(view, R.id.ivDesktopShow, "field 'ivDesktopShow'", ImageView.class);
        ivDesktopShowView = view;
        // DebouncingOnClickListener instances share one enabled flag, so after a tap on any bound
        // view further bound clicks are ignored until the main thread resets it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvDesktop = Utils.castView(Utils.findRequiredView(source, R.id.tvDesktop, "field 'tvDesktop'"), R.id.tvDesktop, "field 'tvDesktop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivLockShow, "field 'ivLockScreen' and method 'click'");
        target.ivLockScreen = Utils.castView(view, R.id.ivLockShow, "field 'ivLockScreen'", ImageView.class);
        ivLockScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.tvLockScreen = Utils.castView(Utils.findRequiredView(source, R.id.tvLockShow, "field 'tvLockScreen'"), R.id.tvLockShow, "field 'tvLockScreen'", TextView.class);
        target.tvChange = Utils.castView(Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange'"), R.id.tvChange, "field 'tvChange'", TextView.class);
        target.clChangeTime = Utils.castView(Utils.findRequiredView(source, R.id.clChangeTime, "field 'clChangeTime'"), R.id.clChangeTime, "field 'clChangeTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tvTimeShow, "field 'tvTimeShow' and method 'click'");
        target.tvTimeShow = Utils.castView(view, R.id.tvTimeShow, "field 'tvTimeShow'", TextView.class);
        tvTimeShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // timeLine and setLine are typed as plain View, so they are assigned without a cast.
        target.timeLine = Utils.findRequiredView(source, R.id.timeLine, "field 'timeLine'");
        target.tvCustomTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvCustomTitle, "field 'tvCustomTitle'"), R.id.tvCustomTitle, "field 'tvCustomTitle'", TextView.class);
        target.customIcon = Utils.castView(Utils.findRequiredView(source, R.id.customIcon, "field 'customIcon'"), R.id.customIcon, "field 'customIcon'", ImageView.class);
        target.tvAddPic = Utils.castView(Utils.findRequiredView(source, R.id.tvAddPic, "field 'tvAddPic'"), R.id.tvAddPic, "field 'tvAddPic'", TextView.class);
        target.tvCustomPage = Utils.castView(Utils.findRequiredView(source, R.id.tvCustomPage, "field 'tvCustomPage'"), R.id.tvCustomPage, "field 'tvCustomPage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCustomCheck, "field 'ivCheckCustom' and method 'click'");
        target.ivCheckCustom = Utils.castView(view, R.id.ivCustomCheck, "field 'ivCheckCustom'", ImageView.class);
        ivCheckCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDesktopChange, "field 'ivChange' and method 'click'");
        target.ivChange = Utils.castView(view, R.id.ivDesktopChange, "field 'ivChange'", ImageView.class);
        ivChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.rvCategory = Utils.castView(Utils.findRequiredView(source, R.id.rvCategory, "field 'rvCategory'"), R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_oneKey, "field 'oneKeySettingLayout' and method 'click'");
        target.oneKeySettingLayout = Utils.castView(view, R.id.iv_oneKey, "field 'oneKeySettingLayout'", ViewGroup.class);
        oneKeySettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.setLine = Utils.findRequiredView(source, R.id.setLine, "field 'setLine'");
        // These four ids are click-only: the listener forwards to click, but no field is assigned.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivTime, "method 'click'");
        intervalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivIllustrate, "method 'click'");
        illustrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.clMyWallpaper, "method 'click'");
        myWallpaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        AlneTixActivityView target = this.target;
        // A second call fails here before any listener field, already null by then, is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the view object's references to the layout's views; any later use of these
        // fields from AlneTixActivityView would hit null.
        target.vpTitle = null;
        target.ivDesktopShow = null;
        target.tvDesktop = null;
        target.ivLockScreen = null;
        target.tvLockScreen = null;
        target.tvChange = null;
        target.clChangeTime = null;
        target.tvTimeShow = null;
        target.timeLine = null;
        target.tvCustomTitle = null;
        target.customIcon = null;
        target.tvAddPic = null;
        target.tvCustomPage = null;
        target.ivCheckCustom = null;
        target.ivChange = null;
        target.rvCategory = null;
        target.oneKeySettingLayout = null;
        target.setLine = null;

        // Clearing listeners removes the layout views' references to target through the anonymous
        // listeners, after which the saved views are dropped too.
        ivDesktopShowView.setOnClickListener(null);
        ivDesktopShowView = null;
        ivLockScreenView.setOnClickListener(null);
        ivLockScreenView = null;
        tvTimeShowView.setOnClickListener(null);
        tvTimeShowView = null;
        ivCheckCustomView.setOnClickListener(null);
        ivCheckCustomView = null;
        ivChangeView.setOnClickListener(null);
        ivChangeView = null;
        oneKeySettingView.setOnClickListener(null);
        oneKeySettingView = null;
        backView.setOnClickListener(null);
        backView = null;
        intervalView.setOnClickListener(null);
        intervalView = null;
        illustrateView.setOnClickListener(null);
        illustrateView = null;
        myWallpaperView.setOnClickListener(null);
        myWallpaperView = null;
    }
}
