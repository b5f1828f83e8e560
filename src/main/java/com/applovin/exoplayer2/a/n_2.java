package com.applovin.exoplayer2.a;

import androidx.loader.app.LoaderManager;

import androidx.loader.app.LoaderManager;
import app.mediapicker2.MediaResultHelper;
import picker.MediaSelectListener;

import java.util.ArrayList;

/**
 * onMediaSelected casts b and c to fixed types. (The library kinds R8 merged in stand apart in
 * n_2Library.)
 */
public final class n_2 implements MediaSelectListener {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The selector is the second parameter.
     */
    public n_2(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onMediaSelected(ArrayList arrayList) {
        MediaSelectListener mediaSelectListener = (MediaSelectListener) this.b;
        LoaderManager loaderManager = (LoaderManager) this.c;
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
