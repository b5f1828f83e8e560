/*
 * Glide target that writes a loaded preview bitmap into the app's external Pictures directory. On
 * success it hands the saved image back as the preview activity's result. The file name is the
 * last path segment of the online media URL with any query string removed. After the write, the
 * media's url is pointed at the local file and the item is added to SelectionManager. The activity
 * then finishes with result code 8192 and the media in the "media_online" extra. If compression or
 * writing fails, the file is deleted and the activity stays open.
 */
package app.gallery3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.media.picker.ui.PreviewImageActivity;
import media.selection.SelectionManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaveCallback extends CustomTarget<Bitmap> {
    public final PreviewImageActivity activity;

    public ImageSaveCallback(PreviewImageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;

        PreviewImageActivity activity = this.activity;
        String url = activity.onlineMedia.url;
        // The query is cut off before the name is taken: for example a/b/cat.jpg?w=1 becomes
        // a/b/cat.jpg, giving the name cat.jpg.
        if (url.contains("?")) {
            url = url.substring(0, url.lastIndexOf("?"));
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String filePath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() +
                        File.separator + fileName;

        // 保存图片到文件
        File file = new File(filePath);
        // An existing file with the same name is removed, so the new bitmap replaces it
        // completely.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        boolean saved = false;
        try {
            fos = new FileOutputStream(file);
            // JPEG quality 100 is the highest setting; compress returns false when it could not
            // write the image.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (isSuccess) {
                saved = true;
            }
        } catch (IOException e) {
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
        // Both failure paths, a false from compress or an IOException, leave saved false, so the
        // partial file is removed and nothing is returned to the caller.
        if (!saved) {
            file.delete();
            return;
        }

        // 更新活动中的在线媒体信息
        activity.onlineMedia.url = file.getAbsolutePath();

        // 添加到选择管理器
        SelectionManager.getInstance().addOnline(activity.onlineMedia);

        // 返回结果并结束活动
        Intent intent = new Intent();
        intent.putExtra("media_online", activity.onlineMedia);
        // The same result code 8192 is set by PreviewImageDownloadListener when there is no online
        // media to save.
        activity.setResult(8192, intent);
        activity.finish();
    }

    /**
     * There is nothing to release, since the bitmap is only used inside onResourceReady.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
