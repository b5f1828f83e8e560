package com.belbera.customizechanger.report.exposure;

/** Whether a page's items can be seen now (their exposure counts only then). */
public enum ExposureState {
    VISIBLE, INVISIBLE
}
