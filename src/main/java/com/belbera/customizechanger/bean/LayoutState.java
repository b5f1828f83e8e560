/*
 * The four states a layout screen can be in: loading, content, empty and network.
 */
package com.belbera.customizechanger.bean;

public enum LayoutState {
    STATE_LOADING, STATE_CONTENT, STATE_EMPTY, STATE_NETWORK
}
