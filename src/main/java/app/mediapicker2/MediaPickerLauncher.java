/*
 * Turns Builder settings into a MediaPickerConfig and starts one of three picker activities with
 * it. The constructor copies the builder into the config. launch then chooses the online picker,
 * the AI local picker or the plain local picker from config flags. It passes the config as the
 * "config" parcelable and sets static state that the target screens read. resultCallback is
 * static, so the most recently constructed launcher's callback replaces any earlier one.
 */
package app.mediapicker2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.gallery3.PickerOnlineFragment;

import com.media.picker.bean.MediaInfo;
import com.media.picker.common.MediaPickerConfig;
import com.media.picker.ui.AiMediaPickerLocalActivity;
import com.media.picker.ui.MediaPickerActivity;
import com.media.picker.ui.MediaPickerFragment;
import com.media.picker.ui.MediaPickerLocalActivity;

import media.picker.adapter.MediaAdapter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class MediaPickerLauncher {
    public static ResultCallback resultCallback;
    public MediaPickerFragment theme;
    public PickerOnlineFragment loader;
    public MediaPickerConfig config;
    public Context context;

    // 结果回调
    public interface ResultCallback {
        void onResult(ArrayList<MediaInfo> resultList);
    }

    public MediaPickerLauncher(Builder builder) {
        context = builder.context;
        resultCallback = builder.resultCallback;
        loader = builder.loader;
        theme = builder.theme;

        // Builder fields map onto config fields under different names: enableCamera sets
        // singleSelect, showVideo sets previewFullScreen, showImage sets needOnline, allowLocal
        // sets finishPage and enableCrop sets formAi. needPreview is set false here regardless of
        // the builder.
        config = new MediaPickerConfig();
        config.selectMax = builder.maxCount;
        config.singleSelect = builder.enableCamera;
        config.needPreview = false;
        config.previewFullScreen = builder.showVideo;
        config.needOnline = builder.showImage;
        config.finishPage = builder.allowLocal;
        config.formAi = builder.enableCrop;
    }

    public final void launch() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        // needOnline takes precedence over formAi, and with Builder defaults (showImage true)
        // launch lands here. The two fragments reach MediaPickerActivity through its static fields
        // rather than through the bundle.
        if (config.needOnline) {
            MediaPickerActivity.localFragment = theme;
            MediaPickerActivity.onlineFragment = loader;
            Intent intent = new Intent(context, MediaPickerActivity.class);
            intent.putExtras(bundle);
            ContextCompat.startActivity(context, intent, null);

        } else if (config.formAi) {
            Intent intent = new Intent(context, AiMediaPickerLocalActivity.class);
            intent.putExtras(bundle);
            // Size limits are static on MediaAdapter and stay in effect until the next launch.
            // This branch allows 0 to 20 MiB (20,971,520 bytes). The plain local branch allows 100
            // KiB (102,400 bytes) to 15 MiB (15,728,640 bytes).
            MediaAdapter.minSizeBytes = 0;
            MediaAdapter.maxSizeBytes = 1024*1024*20;
            ContextCompat.startActivity(context, intent, null);

        } else {
            Intent intent = new Intent(context, MediaPickerLocalActivity.class);
            intent.putExtras(bundle);
            MediaAdapter.minSizeBytes = 1024*100;
            MediaAdapter.maxSizeBytes = 1024*1024*15;
            ContextCompat.startActivity(context, intent, null);
        }
    }

    public final void launchWithProgress() {
        // limit stays true on this config for any later launch call as well.
        config.limit = true;
        launch();
    }

    /**
     * 建造者模式
     */
    public static final class Builder {
        public Context context; // 选择上下文
        public PickerOnlineFragment loader; // loader参数
        public MediaPickerFragment theme; // 主题参数
        public ResultCallback resultCallback; // 结果回调
        public int maxCount = 9; // 最大数量
        public boolean enableCamera = false;
        public boolean showVideo = true;
        public boolean showImage = true;
        public boolean enableCrop = false;
        public boolean allowLocal = false;
        public boolean haveGif = true; // whether GIFs can be picked

        public Builder() {

        }
    }
}
