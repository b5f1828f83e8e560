/*
 * Starts CropActivity for one image and an optional crop config. If a callback is given, it is
 * registered in CropCallbackRegistry under a time-based id that is also sent as the callbackId
 * extra.
 */
package app.mediapicker;

import android.app.Activity;
import android.content.Intent;

import app.crop2.CropResultCallback;

import com.belbera.customizechanger.ui.activity.crop.CropActivity;
import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;

import androidx.core.content.ContextCompat;

/**
 * @Description: 启动 CropActivity 辅助类
 */
public final class CropLauncher {
    public String imagePath;
    public int aspectX = 1;
    public int aspectY = 1;
    public CropConfigParcelable cropConfig = null;
    public CropResultCallback callback = null;

    /**
     * 启动Crop页面
     */
    public void launch(Activity context) {
        //  生成的唯一id
        long id = System.currentTimeMillis();
        //  如果给定了回调，缓存起来
        if (null != callback) {
            // 双重检查创建单例
            if (CropCallbackRegistry.instance == null) {
                // The volatile instance plus the second null check under the lock keep two threads
                // from each creating a registry.
                synchronized (CropCallbackRegistry.class) {
                    if (CropCallbackRegistry.instance == null) {
                        CropCallbackRegistry.instance = new CropCallbackRegistry();
                    }
                }
            }
            CropCallbackRegistry registry = CropCallbackRegistry.instance;
            // Two launches in the same millisecond get the same id, and the later callback
            // replaces the earlier one.
            registry.callbacks.put(id, callback);
        }

        CropConfigParcelable finalCropConfig = this.cropConfig;
        String finalImagePath = this.imagePath;
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra("imagePath", finalImagePath);
        intent.putExtra("cropConfig", finalCropConfig);
        intent.putExtra("callbackId", id);
        ContextCompat.startActivity(context, intent, null);
    }
}
