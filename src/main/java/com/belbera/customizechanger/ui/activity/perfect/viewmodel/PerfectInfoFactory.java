/*
 * Creates ViewModels by reflection, passing the two stored booleans to a public constructor that
 * takes (boolean, boolean). Any reflective failure is rethrown as it is, without being wrapped:
 * this covers a missing constructor, or an InvocationTargetException that carries an error from
 * inside the constructor.
 */
package com.belbera.customizechanger.ui.activity.perfect.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.reflect.Constructor;

@Keep
public final class PerfectInfoFactory implements ViewModelProvider.Factory {

    private final boolean state;
    private final boolean fromSource;

    // fromSource at its default, false
    public PerfectInfoFactory(boolean state) {
        this(state, false);
    }

    public PerfectInfoFactory(boolean state, boolean fromSource) {
        this.state = state;
        this.fromSource = fromSource;
    }

    @Override
    public  <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // getConstructor finds only public constructors with exactly these parameter types;
            // PerfectInfoViewModel declares one.
            Constructor<T> constructor = modelClass.getConstructor(boolean.class,boolean.class);
            T instance = constructor.newInstance(state, fromSource);
            Intrinsics.checkNotNullExpressionValue(instance, "modelClass.getConstructo\u2026nstance(state,fromSource)");
            return instance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 带默认参数的构造，mask 第 2 位表示 fromSource 取默认值
    public PerfectInfoFactory(boolean state, boolean fromSource, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives fromSource false whatever value is passed, while mask 0 keeps
        // the value given.
        this(state, (mask & 2) != 0 ? false : fromSource);
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is never checked, so no ClassCastException occurs. Because
        // the method returns RuntimeException, callers can write throw rethrow(...) for the
        // compiler.
        throw (T) thrown;
    }
}
