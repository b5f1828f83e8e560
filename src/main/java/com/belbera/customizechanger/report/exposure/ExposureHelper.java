package com.belbera.customizechanger.report.exposure;

/** A screen's exposure state: items shown while it is INVISIBLE are not reported as seen. */
public final class ExposureHelper {

    private ExposureState state = ExposureState.VISIBLE;

    public void setState(ExposureState state) {
        this.state = state;
    }

    public boolean isVisible() {
        return state == ExposureState.VISIBLE;
    }
}
