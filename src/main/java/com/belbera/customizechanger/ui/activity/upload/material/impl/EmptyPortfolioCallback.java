package com.belbera.customizechanger.ui.activity.upload.material.impl;

import com.belbera.customizechanger.upload.portfolio.UploadPicAdapter;

/**
 * The upload form's picture grid listener: nothing happens on its add cell.
 */
public final class EmptyPortfolioCallback implements UploadPicAdapter.ItemListener {
    @Override
    public final void onAddClick() {

    }
}
