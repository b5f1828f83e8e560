/*
 * Pages full screen through the media currently held by SelectionManager, with a back button and a
 * position title. The status bar is made transparent with dark icons, and the layout is drawn
 * beneath it. Page changes go to PreviewGalleryPageListener and back taps go to
 * PreviewGalleryFinishListener, each given this activity.
 */
package com.media.picker.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.media.picker.R;

import media.picker.adapter.MediaPreviewAdapter;
import media.selection.SelectionManager;

import app.gallery3.PreviewGalleryFinishListener;
import app.gallery3.PreviewGalleryPageListener;

public class PreviewGalleryActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;

    public AppCompatImageView backButton;

    public AppCompatTextView titleView;

    public ViewPager2 viewPager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_preview_gallery);
        backButton = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        viewPager = findViewById(R.id.view_pager);
        MediaPreviewAdapter adapter = new MediaPreviewAdapter(SelectionManager.getInstance().selectedMedia);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new PreviewGalleryPageListener(this));
        // Keeps up to three pages on each side of the current one built, so nearby swipes do not
        // need a rebind.
        viewPager.setOffscreenPageLimit(3);
        // The pager starts at item 0, so the title starts at 1.
        updateTitle(viewPager.getCurrentItem() + 1);
        backButton.setOnClickListener(new PreviewGalleryFinishListener(this));
    }

    public final void updateTitle(int value) {
        // Shows a 1-based position over SelectionManager's total count, for example "2/5" on the
        // second of five pages. The total comes from getTotalCount, not from the adapter.
        titleView.setText(value + "/" + SelectionManager.getInstance().getTotalCount());
    }
}
