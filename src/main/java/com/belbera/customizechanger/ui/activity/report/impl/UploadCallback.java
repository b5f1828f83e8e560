/*
 * Supplies the picture grid's add callback, whose onAddClicked does nothing.
 */
package com.belbera.customizechanger.ui.activity.report.impl;

import picgrid.PicGrid;

public final class UploadCallback implements PicGrid.Callback {
    @Override
    public void onAddClicked() {
    }
}
