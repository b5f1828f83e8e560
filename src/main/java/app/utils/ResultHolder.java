package app.utils;

import coroutine.Continuation2;
import app.functions.OneArgFunction;
import app.kotlin.Unit;

/**
 * Filled by a builder; any field may stay null.
 */
public final class ResultHolder<T> {

    public OneArgFunction<? super Continuation2<? super T>, ?> block;

    public OneArgFunction<? super T, Unit> onSuccess;

    public OneArgFunction<? super Throwable, Unit> onFailure;
}
