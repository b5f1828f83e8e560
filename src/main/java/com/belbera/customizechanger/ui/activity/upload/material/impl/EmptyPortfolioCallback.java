package com.belbera.customizechanger.ui.activity.upload.material.impl;

import com.belbera.customizechanger.upload.portfolio.UploadPicAdapter;

/**
 * Nothing happens when the picture grid becomes empty.
 */
public final class EmptyPortfolioCallback implements UploadPicAdapter.Callback {
    @Override
    public final void onEmpty() {

    }
}
