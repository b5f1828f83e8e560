package com.applovin.exoplayer2;

import com.belbera.customizechanger.bean.ResultData;

import rx.Observable;
import rx.functions.Func1;

/**
 * Response mappers the compiler merged into one class; kind tells which request it serves. Every
 * kind unwraps the server's ResultData and emits its payload as it is.
 */
public final class ResultPayloadMapper implements Func1 {
    public final int kind;

    public ResultPayloadMapper(int kind) {
        this.kind = kind;
    }

    /** Input must be a ResultData. */
    @Override
    public final Object call(Object result) {
        return Observable.just(((ResultData) result).getResult());
    }
}
