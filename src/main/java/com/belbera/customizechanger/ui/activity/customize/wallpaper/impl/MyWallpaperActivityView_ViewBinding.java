/*
 * Connects MyWallpaperActivityView to its inflated layout in Butter Knife's Unbinder pattern. The
 * constructor looks up each required view by id and casts it into the target's public field. For
 * the five clickable views, it also attaches a debouncing listener that calls the target's click
 * method, and it keeps each of those views so that unbind can detach the listener. unbind nulls
 * every bound field and listener reference, and it may be called only once.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public class MyWallpaperActivityView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public MyWallpaperActivityView target;
    /**
     * These views are kept only so that unbind can remove the click listeners they carry.
     */
    public View backView;
    public View leftItemView;
    public View addPicView;
    public View checkAllView;
    public View deleteView;

    public MyWallpaperActivityView_ViewBinding(MyWallpaperActivityView myWallpaperActivityView, View view) {
        this.target = myWallpaperActivityView;
        // findRequiredView throws an exception naming the description string when the id is absent
        // from the layout, and castView fails when the view has a different type.
        myWallpaperActivityView.picRv = Utils.castView(Utils.findRequiredView(view, R.id.picRv, "field 'picRv'"), R.id.picRv, "field 'picRv'", RecyclerView.class);
        myWallpaperActivityView.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // The description names both the field and the click method, so a lookup failure reports
        // everything that depends on this view.
        View viewLeftItem = Utils.findRequiredView(view, R.id.left_item, "field 'leftItem' and method 'click'");
        myWallpaperActivityView.leftItem = Utils.castView(viewLeftItem, R.id.left_item, "field 'leftItem'", TextView.class);
        leftItemView = viewLeftItem;
        // Each clickable view gets its own listener class, but all of them forward to the same
        // click method, which tells them apart by id.
        viewLeftItem.setOnClickListener(new LeftItemClickListener(myWallpaperActivityView));
        View viewBack = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'click'");
        myWallpaperActivityView.back = Utils.castView(viewBack, R.id.back, "field 'back'", ImageView.class);
        backView = viewBack;
        viewBack.setOnClickListener(new BackClickListener(myWallpaperActivityView));
        myWallpaperActivityView.tvEmpty = Utils.castView(Utils.findRequiredView(view, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        myWallpaperActivityView.ivEmpty = Utils.castView(Utils.findRequiredView(view, R.id.iv_empty, "field 'ivEmpty'"), R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        View viewAddPic = Utils.findRequiredView(view, R.id.tv_add_pic, "field 'tvAddpic' and method 'click'");
        myWallpaperActivityView.tvAddpic = Utils.castView(viewAddPic, R.id.tv_add_pic, "field 'tvAddpic'", TextView.class);
        addPicView = viewAddPic;
        viewAddPic.setOnClickListener(new AddPicClickListener(myWallpaperActivityView));
        myWallpaperActivityView.vpBottom = Utils.castView(Utils.findRequiredView(view, R.id.bottom, "field 'vpBottom'"), R.id.bottom, "field 'vpBottom'", ViewGroup.class);
        View viewCheckAll = Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll' and method 'click'");
        myWallpaperActivityView.ivCheckAll = Utils.castView(viewCheckAll, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        checkAllView = viewCheckAll;
        viewCheckAll.setOnClickListener(new CheckAllClickListener(myWallpaperActivityView));
        myWallpaperActivityView.tvBottomTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_bottom_title, "field 'tvBottomTitle'"), R.id.tv_bottom_title, "field 'tvBottomTitle'", TextView.class);
        View viewDelete = Utils.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'click'");
        myWallpaperActivityView.tvDelete = Utils.castView(viewDelete, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = viewDelete;
        viewDelete.setOnClickListener(new DeleteClickListener(myWallpaperActivityView));
    }

    /**
     * The target is cleared before the fields. Each listener is then removed before its view
     * reference is dropped, since the view is needed to call setOnClickListener.
     */
    @Override
    public final void unbind() {
        MyWallpaperActivityView myWallpaperActivityView = this.target;
        // A second unbind finds target null and throws instead of detaching the listeners twice.
        if (myWallpaperActivityView != null) {
            this.target = null;
            myWallpaperActivityView.picRv = null;
            myWallpaperActivityView.title = null;
            myWallpaperActivityView.leftItem = null;
            myWallpaperActivityView.back = null;
            myWallpaperActivityView.tvEmpty = null;
            myWallpaperActivityView.ivEmpty = null;
            myWallpaperActivityView.tvAddpic = null;
            myWallpaperActivityView.vpBottom = null;
            myWallpaperActivityView.ivCheckAll = null;
            myWallpaperActivityView.tvBottomTitle = null;
            myWallpaperActivityView.tvDelete = null;
            // Removing the listeners drops the views' references to the target, since each
            // listener holds it.
            this.leftItemView.setOnClickListener(null);
            this.leftItemView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.addPicView.setOnClickListener(null);
            this.addPicView = null;
            this.checkAllView.setOnClickListener(null);
            this.checkAllView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
