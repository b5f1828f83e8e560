/*
 * Shows one tapped image full screen, either a local MediaInfo or an online MediaOnlineInfo taken
 * from the intent extras. Multi-select shows a checkbox and single-select shows a next button. The
 * checkbox starts from SelectionManager's current state, and its changes go to
 * PreviewImageCheckListener. The back and next buttons have their own listeners, and a system back
 * returns result code 8193 to the caller. Images load through Glide, with a crop transform when
 * the config asks for full screen.
 */
package com.media.picker.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.media.picker.R;
import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.common.MediaPickerConfig;

import media.selection.SelectionManager;

import app.gallery3.PreviewImageBackListener;
import app.gallery3.PreviewImageCheckListener;
import app.gallery3.PreviewImageDownloadListener;
import app.image2.ZoomCropTransform;

public class PreviewImageActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public AppCompatImageView imageView;

    public AppCompatImageView backButton;

    public AppCompatButton nextButton;

    public AppCompatCheckBox checkBox;

    public MediaPickerConfig config;

    public MediaInfo localMedia = null;

    public MediaOnlineInfo onlineMedia = null;

    @Override
    public final void onBackPressed() {
        // Set before super, which finishes the activity, so this code reaches the caller's
        // onActivityResult.
        setResult(8193);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_preview_image);
        imageView = findViewById(R.id.image);
        backButton = findViewById(R.id.back);
        nextButton = findViewById(R.id.next);
        checkBox = findViewById(R.id.checkbox);
        backButton.setOnClickListener(new PreviewImageBackListener(this));
        nextButton.setOnClickListener(new PreviewImageDownloadListener(this));
        config = getIntent().getParcelableExtra("config");
        localMedia = getIntent().getParcelableExtra("media_local");
        // If both extras are present, the local item takes precedence for the checkbox state and
        // for the image.
        onlineMedia = getIntent().getParcelableExtra("media_online");
        // Single-select confirms with the next button and multi-select uses the checkbox, so
        // exactly one of them is visible.
        if (config.singleSelect) {
            checkBox.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        }
        if (localMedia != null) {
            // The initial state is set before the listener is attached, so restoring it does not
            // fire PreviewImageCheckListener.
            checkBox.setChecked(SelectionManager.getInstance().containsMedia(localMedia));
        } else if (onlineMedia != null) {
            checkBox.setChecked(SelectionManager.getInstance().containsOnline(onlineMedia));
        }
        checkBox.setOnCheckedChangeListener(new PreviewImageCheckListener(this));
        RequestBuilder requestBuilder = null;
        if (localMedia != null) {
            // From Android Q on, the content uri is used when present. Older versions, and items
            // without a uri, load from the file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && localMedia.uri != null) {
                requestBuilder = Glide.with(this).asBitmap().load(localMedia.uri);
            } else {
                requestBuilder = Glide.with(this).asBitmap().load(localMedia.path);
            }
        } else if (onlineMedia != null) {
            // The low resolution preview is shown as a thumbnail while the full image loads
            RequestBuilder<Bitmap> thumbnailBuilder = (RequestBuilder<Bitmap>) Glide.with(this).asBitmap().load(onlineMedia.preUrl).transform(new ZoomCropTransform());
            requestBuilder = Glide.with(this).asBitmap().load(onlineMedia.url).thumbnail(thumbnailBuilder);
        }
        // With neither extra present nothing is loaded, and the image view stays empty.
        if (requestBuilder != null) {
            // Full-screen mode adds ZoomCropTransform to the main request as well. Otherwise the
            // main image loads with no transform, while an online thumbnail keeps its own crop in
            // both modes.
            if (config.previewFullScreen) {
                ((RequestBuilder) requestBuilder.transform(new ZoomCropTransform())).into(imageView);
            } else {
                requestBuilder.into(imageView);
            }
        }
    }
}
