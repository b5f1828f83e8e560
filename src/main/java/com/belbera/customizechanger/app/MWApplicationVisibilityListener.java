package com.belbera.customizechanger.app;

/**
 * App 可见性变化
 */
public final class MWApplicationVisibilityListener implements AppVisibilityTracker.VisibilityListener {
}
