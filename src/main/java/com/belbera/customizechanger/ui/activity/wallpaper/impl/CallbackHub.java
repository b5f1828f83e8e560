package com.belbera.customizechanger.ui.activity.wallpaper.impl;

/**
 * Remembers the list position of the wallpaper tile opened last.
 */
public final class CallbackHub {

    public static int position = -1;

    public static void setPosition(int clicked) {
        position = clicked;
    }
}
