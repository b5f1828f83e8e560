/*
 * Handles a tap on a sticker's download icon. It first checks, through the hosting
 * PermissionActivity, the media-image permissions (Android 13 and later) or the storage
 * permissions, and asks for them through the presenter if they are missing. With permission, the
 * kind of sticker set decides the download method recorded on the bean and whether the download
 * starts now. When it does not start now, the row's position is kept in the adapter's
 * animatingPosition, so the next bind of that row calls startDownload.
 */
package app.sticker.detail;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.permission.PermissionActivity;

import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.manage.WallpaperPaths;

public final class StickerItemClickListener implements View.OnClickListener {
    public StickerItemClickListener(StickerListAdapter.StickerItemViewHolder holder, StickersChildBean bean, int pos) {
        this.holder = holder;
        this.bean = bean;
        this.position = pos;
    }

    public final StickerListAdapter.StickerItemViewHolder holder;
    public final StickersChildBean bean;
    public final int position;

    @Override
    public final void onClick(View v) {
        if (holder.adapter.presenter != null) {
            // Starts as true, so a context that is not a PermissionActivity skips the check and is
            // treated as permitted.
            boolean hasPermission = true;
            Activity context = holder.adapter.presenter.mActivity;
            if (context instanceof PermissionActivity) {
                // From API 33 (TIRAMISU) on, the granular media-image permissions are checked
                // instead of the storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    hasPermission = ((PermissionActivity) context).hasPermissions(WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
                } else {
                    hasPermission = ((PermissionActivity) context).hasPermissions(WallpaperPaths.STORAGE_PERMISSIONS);
                }
            }
            if (hasPermission) {
                // Ad set: it downloads as "member" when the presenter reports isStickerEmpty, and
                // as "ad" when the presenter view reports isDownloading. Otherwise it calls
                // onRetry and remembers the position.
                if (holder.adapter.stickerSet.isAd()) {
                    if (holder.adapter.presenter.isStickerEmpty()) {
                        bean.setDownMethod("member");
                        // Resetting to -1 keeps onBindViewHolder from starting this download a
                        // second time when the row is rebound.
                        holder.adapter.animatingPosition = -1;
                        holder.startDownload(bean, position);
                    } else if (holder.adapter.presenter.mPresenterView.isDownloading()) {
                        bean.setDownMethod("ad");
                        holder.adapter.animatingPosition = -1;
                        holder.startDownload(bean, position);
                    } else {
                        holder.adapter.presenter.mPresenterView.onRetry();
                        // Keeps this position, so a later onBindViewHolder of the same row calls
                        // startDownload.
                        holder.adapter.animatingPosition = position;
                    }
                } else if (holder.adapter.stickerSet.isVip()) {
                    if (holder.adapter.presenter.isStickerEmpty()) {
                        bean.setDownMethod("member");
                        holder.adapter.animatingPosition = -1;
                        holder.startDownload(bean, position);
                    } else {
                        bean.setDownMethod("member");
                        // VIP set without isStickerEmpty: shows the presenter's error, but still
                        // records "member" and remembers the position for a later bind.
                        holder.adapter.presenter.showError();
                        holder.adapter.animatingPosition = position;
                    }
                } else {
                    // Any set that is neither an ad set nor a VIP set downloads straight away as
                    // "free".
                    bean.setDownMethod("free");
                    holder.adapter.animatingPosition = -1;
                    holder.startDownload(bean, position);
                }
            } else {
                // Asks for permission with request code 1 and the message string. This tap does
                // not start a download, so the user has to tap again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    holder.adapter.presenter.isGranted(holder.adapter.presenter.mActivity.getString(2131886500), 1,
                            WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
                } else {
                    holder.adapter.presenter.isGranted(holder.adapter.presenter.mActivity.getString(2131886500), 1,
                            WallpaperPaths.STORAGE_PERMISSIONS);
                }
            }

            if (holder.adapter.animatingPosition > -1) {
            }
        }
    }
}
