/*
 * Callback that receives a single boolean value when something changes.
 */
package com.belbera.customizechanger.manage;

public interface BooleanListener {
    void onChanged(boolean value);
}
