/*
 * Process-wide store of crop result callbacks keyed by launch id, created lazily by CropLauncher.
 */
package app.mediapicker;

import app.crop2.CropResultCallback;

import androidx.collection.LongSparseArray;

public final class CropCallbackRegistry {
    // 静态单例
    public static volatile CropCallbackRegistry instance = null;
    // 回调集合
    public LongSparseArray<CropResultCallback> callbacks = new LongSparseArray<>();
}
