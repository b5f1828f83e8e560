/*
 * Mutable bundle of a suspend block plus success and failure callbacks, filled in by a builder;
 * any field may stay null.
 */
package app.utils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultHolder<T> {

    public Function1<? super Continuation<? super T>, ?> block;

    public Function1<? super T, Unit> onSuccess;

    public Function1<? super Throwable, Unit> onFailure;
}
