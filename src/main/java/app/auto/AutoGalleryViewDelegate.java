/*
 * Holds the auto-gallery activity view in the gallery contract's View role and adds no behavior of
 * its own.
 */
package app.auto;

import com.belbera.customizechanger.ui.activity.auto.impl.AutoGalleryActivityView;

import app.auto.contract.AutoGalleryContract;

public final class AutoGalleryViewDelegate implements AutoGalleryContract.View {
    public final AutoGalleryActivityView view;

    public AutoGalleryViewDelegate(AutoGalleryActivityView view) {
        this.view = view;
    }
}
