package com.applovin.exoplayer2.a;

import androidx.loader.app.LoaderManager;

import app.mediapicker2.MediaResultHelper;
import picker.MediaSelectListener;

import java.util.ArrayList;

/**
 * onMediaSelected casts callback and loaderManager to fixed types. (The library kinds R8 merged in stand apart in
 * n_2Library.)
 */
public final class LoadedMediaForwarder implements MediaSelectListener {
    public final int kind;
    public final Object callback;
    public final Object loaderManager;

    /**
     * The selector is the second parameter.
     */
    public LoadedMediaForwarder(Object callback, int kind, Object loaderManager) {
        this.kind = kind;
        this.callback = callback;
        this.loaderManager = loaderManager;
    }

    @Override
    public final void onMediaSelected(ArrayList arrayList) {
        MediaSelectListener mediaSelectListener = (MediaSelectListener) this.callback;
        LoaderManager loaderManager = (LoaderManager) this.loaderManager;
        // With a null selection nothing is added, but the shared list is still delivered and the
        // loader 1 is still destroyed.
        if (arrayList != null) {
            // mediaList is static, so new items are appended to whatever it already holds.
            MediaResultHelper.mediaList.addAll(arrayList);
        }
        MediaResultHelper.deliverResult(MediaResultHelper.mediaList, 1, mediaSelectListener);
        loaderManager.destroyLoader(1);
    }
}
