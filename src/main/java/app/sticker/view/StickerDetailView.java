/*
 * Contract for a sticker detail screen covering permission checks, setup, refresh, bitmap access
 * and a loading indicator.
 */
package app.sticker.view;

import android.graphics.Bitmap;

import app.ui.mvp.MvpView;

public interface StickerDetailView extends MvpView {

    boolean checkPermission(String permission, int requestCode, String... extraPermissions);

    void init();

    void refresh();

    Bitmap getBitmap();

    void showLoading();

    void hideLoading();

}
