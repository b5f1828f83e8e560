/*
 * Closes the popup held by a SecondLevelFragmentView when run, so the dismissal can be handed
 * around or posted as a Runnable.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

public final class DismissFragmentRunnable implements Runnable {
    public final SecondLevelFragmentView fragmentView;

    public DismissFragmentRunnable(SecondLevelFragmentView fragmentView) {
        this.fragmentView = fragmentView;
    }

    @Override
    public final void run() {
        this.fragmentView.popup.dismiss();
    }
}
