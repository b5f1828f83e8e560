/*
 * Handles the end of a font download. onNext joins the target directory and file name into a path
 * and passes it to the callback only if a file exists there, otherwise it passes null. Start and
 * progress events are ignored.
 */
package ui.style;

import android.text.TextUtils;

import app.common.FileUtils;
import app.network2.ProgressTask;
import app.ui.clicks.FontDownloadCallback;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class FontFileTask extends ProgressTask {
    public final String targetDir;
    public final String fileName;
    public final Function1 callback;

    public FontFileTask(String file,
                        String key,
                        String targetDir, String fileName,
                        FontDownloadCallback callback) {
        super(file, key);
        this.targetDir = targetDir;
        this.fileName = fileName;
        this.callback = callback;
    }

    /**
     * The remaining callbacks are empty, except that on error the callback is passed null.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long current, long total) {

    }

    @Override
    public void onNext() {
        String targetFilePath = null;
        // If either part is empty, no path is built and the callback receives null.
        if (!TextUtils.isEmpty(fileName)
                && !TextUtils.isEmpty(targetDir)) {

            String sdTargetDir = targetDir;
            String absolutePath;
            // Example: "/x/ttf/" and "a.ttf" join directly to "/x/ttf/a.ttf", while "/x/ttf" gets
            // File.separator inserted, giving the same path.
            if (sdTargetDir.endsWith("/")) {//sd卡路径结尾带/
                absolutePath = sdTargetDir + fileName;
            } else {
                absolutePath = sdTargetDir + File.separator + fileName;
            }
            targetFilePath = absolutePath;

            if (TextUtils.isEmpty(targetFilePath)
                    || !FileUtils.fileExists(targetFilePath)) {
                targetFilePath = null;
            }
        }

        callback.invoke(targetFilePath);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {
        callback.invoke(null);
    }
}
