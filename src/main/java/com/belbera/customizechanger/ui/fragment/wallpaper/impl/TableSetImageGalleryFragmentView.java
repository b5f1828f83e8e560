/*
 * Grid of set images that rebuilds its staggered layout on span or orientation changes and lets a
 * downloaded image be dragged to other apps as a content URI. initView refreshes the ThemeManager
 * orientation, lets the superclass build the grid, then creates an AdHelper from a bundle of page
 * keys and attaches a drag listener to galleryAdapter. Dragging a downloaded item shares its file
 * through FileProvider with a read grant, while an item not yet downloaded goes to the AdHelper
 * for unlocking. updateLayout also refreshes the orientation before the superclass lays out.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ads.AdHelper;

import adapter.WallpaperAdapter;

import base.BaseFragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.io.File;

import theme.ThemeManager;

public class TableSetImageGalleryFragmentView extends SetImageGalleryFragmentView {
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    public AdHelper presenter;

    @Override
    public void onConfigChanged(ThemeManager themeManager) {
        int newCount = SpanCountAndProfileEventHelper.wallpaperSpanCount(getHostContext());
        // Rebuilds only when span count or orientation differs; a null galleryAdapter is skipped,
        // but the layout manager is still replaced.
        if (spanCount != newCount || orientation != themeManager.orientation) {
            orientation = themeManager.orientation;
            spanCount = newCount;
            if (galleryAdapter != null) {
                galleryAdapter.setSpanCount(spanCount);
            }
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount,
                    StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE keeps items in their spans instead of shifting them to close gaps.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            mRecyclerView.setLayoutManager(manager);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initView() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.refresh(getHostContext());
        orientation = themeManager.orientation;
        super.initView();
        Bundle bundle = StringBundles.of("from_page",
                "detail_set_list_page",
                "premiumFromPage", "thumbnaildrag");
        bundle.putString("rewardAdWithPage", "thumbnaildrag");
        bundle.putString("source", "image");
        // fragment is cast to BaseFragment, so the host fragment must be of that type.
        presenter = new AdHelper((BaseFragment) fragment, bundle);

        // Set after super.initView(), and galleryAdapter must be non-null by then.
        galleryAdapter.dragRequestListener = new WallpaperAdapter.OnDragRequestListener() {
            @Override
            public void onDragRequested(WallpaperAdapter.ItemHolder pHolder, WallpaperBean pWallpaper, int pType) {
                // Both the drag path and the unlock path run only on API 24 (N) and above; on
                // older versions a drag request does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // isDownloaded chooses between dragging the file and starting an unlock for
                    // it.
                    if (AdHelper.isDownloaded(pWallpaper, true)) {
                        String filePath = AdHelper.getFilePath(pWallpaper);
                        Context context = getHostContext();
                        View view = pHolder.contentView;
                        // A missing context, item view or file path ends the drag without any
                        // feedback.
                        if (context == null || view == null || TextUtils.isEmpty(filePath)) {
                            return;
                        }

                        File sourceFile = new File(filePath);
                        // A path that points at a file not on disk also ends the drag silently.
                        if (!sourceFile.exists()) {
                            return;
                        }

                        // 授予绘图应用读取文件的权限
                        Uri fileUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // FileProvider turns the file into a content URI under the app's
                            // provider authority, and the grant lets that fixed package open it
                            // for reading.
                            fileUri = FileProvider.getUriForFile(context,
                                    "com.belbera.customizechanger.provider",
                                    sourceFile);
                            context.grantUriPermission("com.newskyer.draw", fileUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            fileUri = Uri.fromFile(sourceFile);
                        }

                        // 创建数据源
                        ClipData clipData = ClipData.newUri(context.getContentResolver(),
                                "drag",
                                fileUri);
                        // The drag shadow is drawn from the item's content view.
                        View.DragShadowBuilder builder = new View.DragShadowBuilder(view);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // DRAG_FLAG_GLOBAL lets the drop land in another app, and
                            // DRAG_FLAG_GLOBAL_URI_READ gives the drop target read access to the
                            // URI.
                            view.startDragAndDrop(clipData, builder, null,
                                    View.DRAG_FLAG_GLOBAL | View.DRAG_FLAG_GLOBAL_URI_READ);
                        }
                    } else {
                        // The AdHelper handles the unlock and is given the holder's unlock view.
                        presenter.unlockWallpaper(pWallpaper, pHolder.unlockView);
                    }
                }
            }
        };
    }

    @Override
    public void updateLayout() {
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.refresh(getHostContext());
        // Keeps the stored orientation current whenever the layout is redone, so a later
        // onConfigChanged rebuilds only when orientation or span count actually changed.
        orientation = themeManager.orientation;
        super.updateLayout();
    }

    @Override
    public void onVisibilityChanged(boolean pIsVisible) {

    }
}
