package com.belbera.customizechanger.manage;

/**
 * Listener type held by ActionListenerRegistry. The callback takes no arguments.
 */
public interface SimpleListener {
    void onAction();
}
