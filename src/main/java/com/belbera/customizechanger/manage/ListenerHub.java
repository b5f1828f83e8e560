/*
 * A static, process-wide list of ChangeListeners. addListener rejects null and skips a listener
 * already present, judged by equals.
 */
package com.belbera.customizechanger.manage;

import java.util.ArrayList;

public final class ListenerHub {
    public static final ArrayList<ChangeListener> listeners = new ArrayList<ChangeListener>();

    public static void addListener(ChangeListener changeListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeListener, "listener");
        if (!listeners.contains(changeListener)) {
            listeners.add(changeListener);
        }
    }
}
