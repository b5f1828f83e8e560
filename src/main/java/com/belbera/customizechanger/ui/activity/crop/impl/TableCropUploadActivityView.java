/*
 * Tablet variant of the crop upload view that follows the theme manager's current type. initView
 * registers the theme listener and records the starting type before the parent sets up the view.
 * When the type later changes and media is loaded, the presenter's selection is cleared, the
 * presenter refreshes, and the media at currentPosition is shown again. Multi-window changes are
 * ignored.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import android.content.res.Configuration;

import com.media.picker.bean.MediaLocalInfo;

import theme.ThemeManager;

import va.CropUploadPresenter;

public class TableCropUploadActivityView extends CropUploadActivityView {
    public int selectedType = 1;

    @Override
    public void onThemeChanged(ThemeManager themeManager) {
        // Only a real change of type triggers the reset, so callbacks that repeat the same type do
        // nothing.
        if (this.selectedType != themeManager.currentType) {
            this.selectedType = themeManager.currentType;
            // A null or empty media list skips the reset, so showMedia never reads an item at
            // currentPosition that does not exist.
            if (((CropUploadPresenter) this.presenter).getMediaList() != null && !((CropUploadPresenter) this.presenter).getMediaList().isEmpty()) {
                ((CropUploadPresenter) this.presenter).getSelectedList().clear();
                this.presenter.refresh();
                showMedia((MediaLocalInfo) ((CropUploadPresenter) this.presenter).getMediaList().get(this.currentPosition), this.currentPosition);
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean actionMode, Configuration newConfig) {
    }

    @Override
    public void initView() {
        ThemeManager instance = ThemeManager.getInstance();
        instance.register(this.themeListener);
        // Recording the type before super.initView keeps an early callback that carries the same
        // type from resetting the selection.
        this.selectedType = instance.currentType;
        super.initView();
    }
}
