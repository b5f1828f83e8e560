/*
 * A pair of callbacks reporting whether a load finished or failed.
 */
package com.belbera.customizechanger.manage;

public interface LoadCallback {
    void onLoaded();
    void onFailed();
}
