/*
 * A vertical LinearLayoutManager that makes each item fill the RecyclerView and, when a snapped
 * scroll settles on a new item, updates the gallery screen behind pageListener. scrollVerticallyBy
 * records that movement happened. When the scroll state reaches idle, onScrollStateChanged asks
 * snapHelper for the snapped view, and if its position differs from the screen's stored position
 * it shows that wallpaper and refreshes the toolbar and icons. While snapHelper or pageListener is
 * null, that page-change handling is skipped.
 */
package com.belbera.customizechanger.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.wallpaper.view2.WallpaperPageView;
import listener.PageListener;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityListener;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;

/**
 * 分页式线性布局
 */
public class PagerLayoutManager extends LinearLayoutManager
        implements RecyclerView.OnChildAttachStateChangeListener{
    public boolean scrolled;
    public PagerSnapHelper snapHelper;
    public PageListener pageListener;

    public PagerLayoutManager(Activity activity, int orientation){

        super(activity, RecyclerView.VERTICAL, false);
        scrolled = false;
        pageListener = null;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view)
    {
        // Registers as a child attach listener while attached. The matching removal on detach
        // keeps a reused manager from being registered twice.
        view.addOnChildAttachStateChangeListener(this);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler)
    {
        view.removeOnChildAttachStateChangeListener(this);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public final void onChildViewAttachedToWindow(@NonNull View view)
    {
        if(view != null)
        {
            RecyclerView.LayoutParams  layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Forces every attached child to MATCH_PARENT in both directions, so each item takes
            // up a full page.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if(pageListener != null)
        {
            getPosition(view);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(@NonNull View view)
    {
        getPosition(view);
        if(pageListener != null)
        {
            getPosition(view);
        }
    }

    @Override
    public final void onScrollStateChanged(int state)
    {
        if(snapHelper == null)
        {
            super.onScrollStateChanged(state);
            return;
        }
        // Acts only once per scroll that actually moved. The flag is cleared before the handling
        // below runs.
        if(state == RecyclerView.SCROLL_STATE_IDLE && scrolled)
        {
            scrolled = false;
            View snapView = snapHelper.findSnapView(this);
            if(null != pageListener)
            {
                int position = getPosition(snapView);
                // pageListener must be a SetImageGalleryActivityListener at this point; the cast
                // throws for any other PageListener.
                SetImageGalleryActivityListener listener = (SetImageGalleryActivityListener) pageListener;
                SetImageGalleryActivityView activityView = listener.view;
                // only react when the snapped page actually changed
                if(activityView.position != position)
                {
                    activityView.position = position;
                    activityView.mToolbar.setTitleVisible(false);
                    WallpaperPageView presenter = listener.view.presenter;
                    // The snapped adapter position is used as an index into the presenter's
                    // wallpaper list, so the adapter order must match that list.
                    presenter.showWallpaper((WallpaperBean) presenter.getWallpapers().get(position));
                    listener.view.canDownload();
                    listener.view.updateFavoriteIcon();
                }
            }
        }
        // Called on every path, so the base class still sees each state change.
        super.onScrollStateChanged(state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state)
    {
        if(dy != 0)
        {
            // Any non-zero dy sets the flag, whether it comes from a drag, a fling or the snap
            // animation.
            scrolled = true;
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
