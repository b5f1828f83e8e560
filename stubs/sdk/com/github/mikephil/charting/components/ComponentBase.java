/*
 * Unlike MPAndroidChart, setTextSize and setXOffset store raw values, unclamped and not converted
 * from dp.
 */
package com.github.mikephil.charting.components;

/** MPAndroidChart (not served): a chart part that can be switched off. */
public abstract class ComponentBase {
    public boolean enabled = true;
    public float textSize = 10f;
    public int textColor = 0xFF000000;
    public float xOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }
}
