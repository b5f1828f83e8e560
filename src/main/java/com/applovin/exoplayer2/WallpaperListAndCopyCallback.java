package com.applovin.exoplayer2;

import com.belbera.customizechanger.bean.ResultData;

import app.common.FileUtils;
import rx.Observable;
import rx.functions.Func1;

/**
 * Two callbacks the compiler merged into one class: kind 7 maps a response (unwraps the server's
 * ResultData and emits its payload), kind 8 is the per-file callback of a plain copy, which
 * needs nothing done after each file.
 */
public final class WallpaperListAndCopyCallback implements Func1, FileUtils.FileCopyCallback {
    public final int kind;

    public WallpaperListAndCopyCallback(int kind) {
        this.kind = kind;
    }

    /** Input must be a ResultData. */
    @Override
    public final Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }

    @Override
    public final void onFileCopied() {
    }
}
