/*
 * A callback with no arguments, collected in ListenerHub's shared static list.
 */
package com.belbera.customizechanger.manage;

public interface ChangeListener {
    void onChanged();
}
