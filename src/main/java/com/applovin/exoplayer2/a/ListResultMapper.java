package com.applovin.exoplayer2.a;

import com.belbera.customizechanger.bean.ResultData;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The app's kind of this merged class: a response mapper that emits the server's list. (The
 * library kinds R8 merged in stand apart in t_2Library.)
 */
public final class ListResultMapper implements Func1 {
    public final int kind;

    public ListResultMapper(int type) {
        kind = type;
    }

    @Override
    public final Object call(Object input) {
        // The result must be a List or the cast throws. The list is emitted as a single item.
        return Observable.just((List) ((ResultData) input).getResult());
    }
}
