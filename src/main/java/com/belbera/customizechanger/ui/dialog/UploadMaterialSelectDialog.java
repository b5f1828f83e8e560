/*
 * Full-screen dialog that shows a wallpaper preview and offers a normal or sticker upload. Either
 * choice opens UploadMaterialActivity with an upload_type extra, closes the dialog and reports the
 * choice. showPreview stores the bitmap and shows the dialog. The preview itself is drawn by
 * updatePreview, which needs both the bitmap and the image view. Two size containers pass their
 * clicks to MaterialSelectClickListener with codes 0 and 1.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.upload.material.UploadMaterialActivity;

import util.ClickUtils;
import util.StatusBarUtils;

import analytics.UploadEvents;

import listener.MaterialSelectClickListener;

import transform.PreviewTransformation;

public class UploadMaterialSelectDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;

    public AppCompatImageView closeButton;
    /**
     * Set by showPreview and kept across showings, so onCreate can draw it even though the view
     * did not exist when it was set.
     */
    public Bitmap previewBitmap;
    public ConstraintLayout normalOption;
    public ConstraintLayout stickerOption;
    public ImageView previewView;

    public UploadMaterialSelectDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        // Animation and a transparent status bar are applied at construction; a null window skips
        // both.
        Window win = getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.MyDialogAnim);
            StatusBarUtils.setTransparentStatusBar(win, true);
        }
    }

    /**
     * Loads the bitmap through Glide with PreviewTransformation and does nothing until both the
     * bitmap and the view exist. On the first showPreview the view is still null, so this returns,
     * and the call in onCreate draws the preview once the layout exists.
     */
    public final void updatePreview() {
        if (previewBitmap != null && previewView != null) {
            Glide.with(previewView).load(previewBitmap).transform(new PreviewTransformation(previewView.getContext(), 8, 16)).into
                    (previewView);
        }
    }

    public void showPreview(Context context, Bitmap wallpaperBmp) {
        // A null context or bitmap skips both storing and showing, so any earlier bitmap stays in
        // place.
        if (context != null && wallpaperBmp != null) {
            previewBitmap = wallpaperBmp;
            updatePreview();
            show();
        }
    }

    /**
     * The type string goes into the bundle under "upload_type"; the two options pass "normal" or
     * "sticker".
     */
    public final void startUpload(String materialType) {
        Bundle bundle = new Bundle();
        bundle.putString("upload_type", materialType);
        UploadMaterialActivity.start(getContext(), bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_bottom_select);

        // Both dimensions are MATCH_PARENT, so this dialog covers the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        previewView = (ImageView) findViewById(R.id.upload_wallpaper_preview);
        this.updatePreview();
        closeButton = (AppCompatImageView) findViewById(R.id.upload_close_btn);
        normalOption = (ConstraintLayout) findViewById(R.id.upload_wallpaper_ll);
        stickerOption = (ConstraintLayout) findViewById(R.id.upload_sticker_ll);
        ConstraintLayout wallpaperSizeContainer = (ConstraintLayout) findViewById(R.id
                .upload_wallpaper_size_container);
        ConstraintLayout stickerSizeContainer = (ConstraintLayout) findViewById(R.id.upload_sticker_size_container);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        normalOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick returns true, the handler returns before starting
                // the upload screen, closing or reporting.
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                // The upload screen starts, then the dialog closes, then the event is reported;
                // this option passes "normal" as the upload type but reports "wallpaper".
                startUpload("normal");
                dismiss();
                UploadEvents.reportUploadType("wallpaper");
            }
        });
        stickerOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    return;
                }
                startUpload("sticker");
                dismiss();
                UploadEvents.reportUploadType("sticker");
            }
        });
        // Each size container passes this dialog and its own code to MaterialSelectClickListener,
        // which decides what the code does.
        wallpaperSizeContainer.setOnClickListener(new MaterialSelectClickListener(this, 0));
        stickerSizeContainer.setOnClickListener(new MaterialSelectClickListener(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
