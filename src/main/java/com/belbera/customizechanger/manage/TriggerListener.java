/*
 * Callback fired by ChangeNotifier.notifyListener for the id it is registered under.
 */
package com.belbera.customizechanger.manage;

public interface TriggerListener {
    void onTrigger();
}
