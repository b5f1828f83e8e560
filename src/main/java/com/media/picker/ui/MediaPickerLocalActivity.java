/*
 * Shows only the local media grid in a single MediaPickerFragment, with preview and confirm
 * buttons below it, and reports through the static MediaPickerLauncher.resultCallback. onCreate
 * reuses a fragment restored under the "PickerLocalFragment" tag or adds a new one, gives it a
 * message handler bound to this instance, reads the config from the intent, clears the shared
 * SelectionManager and installs this screen's selection listener. onActivityResult refreshes the
 * grid on 8193; on 8192 it passes the selection on in single-select mode and closes only when
 * finishPage is set. The back key sends an empty list.
 */
package com.media.picker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.media.picker.R;
import com.media.picker.common.MediaPickerConfig;

import app.gallery3.EmptyClickListener;
import app.gallery3.FolderPopupWindow;
import app.gallery3.LocalCancelListener;
import app.gallery3.LocalConfirmListener;
import app.gallery3.LocalFolderButtonListener;
import app.gallery3.LocalPreviewClickListener;
import app.gallery3.LocalSelectionListener;
import app.gallery3.NetworkMonitor;

import java.util.ArrayList;

import app.mediapicker2.MediaPickerLauncher;

import media.selection.SelectionManager;

public class MediaPickerLocalActivity extends AppCompatActivity {

    /**
     * Equal to RESULT_CANCELED, the code an activity returns when it never calls setResult.
     */
    public static final int NO_RESULT_CODE = RESULT_CANCELED;

    public FolderPopupWindow presenter;

    public FragmentManager fragmentManager;

    public MediaPickerFragment pickerFragment;

    public MediaPickerConfig config;

    public AppCompatImageView backButton;

    public AppCompatTextView folderNameView;

    public AppCompatImageView moreButton;

    public RelativeLayout bottomBar;

    public AppCompatTextView previewButton;

    public AppCompatButton confirmButton;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8193) {
            pickerFragment.refreshAdapter();
        } else if (resultCode == 8192) {
            if (config.singleSelect) {
                if (MediaPickerLauncher.resultCallback != null) {
                    MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
                }
            }
            if (config.finishPage) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The empty list is sent after the superclass has handled the key, which usually finishes
        // the activity, so the callback learns that nothing was chosen.
        super.onBackPressed();
        if (MediaPickerLauncher.resultCallback != null) {
            MediaPickerLauncher.resultCallback.onResult(new ArrayList<>());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        this.setContentView(R.layout.activity_media_picker_local);

        backButton = findViewById(R.id.back);
        folderNameView = findViewById(R.id.folder_name);
        moreButton = findViewById(R.id.iv_more);
        bottomBar = findViewById(R.id.bottom);
        previewButton = findViewById(R.id.preview);
        confirmButton = findViewById(R.id.confirm);

        // Setting any click listener makes the bar clickable, so touches on it stop there instead
        // of reaching the grid behind it.
        bottomBar.setOnClickListener(new EmptyClickListener());

        if (this.fragmentManager == null) {
            this.fragmentManager = this.getSupportFragmentManager();
        }

        // The fragment is created only once; a restored one is reused with a new message handler.
        if (pickerFragment == null) {
            // The field is always null in a fresh instance, so this lookup always runs; after
            // recreation it finds the fragment the manager restored.
            pickerFragment = (MediaPickerFragment) this.fragmentManager.findFragmentByTag("PickerLocalFragment");
        }
        if (pickerFragment == null) {
            Bundle args = getIntent().getExtras();
            pickerFragment = new MediaPickerFragment();
            pickerFragment.setArguments(args);
            pickerFragment.messageListener = new MediaPickerLocalMessageHandler(this);
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.content, pickerFragment, "PickerLocalFragment");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // A restored fragment is a new object whose messageListener field is not restored from
            // saved state, so both branches must set it.
            pickerFragment.messageListener = new MediaPickerLocalMessageHandler(this);
        }

        // The intent must carry the "config" extra: onActivityResult reads singleSelect and
        // finishPage from it.
        config = getIntent().getParcelableExtra("config");

        NetworkMonitor.getInstance().register(this);
        // clear() runs on recreation as well as on first launch, before the new listener is
        // installed.
        SelectionManager.getInstance().clear();

        // The singleton holds one listener, so only the most recently created picker screen
        // receives selection updates.
        SelectionManager.getInstance().listener = new LocalSelectionListener(this);

        backButton.setOnClickListener(new LocalCancelListener(this));
        moreButton.setOnClickListener(new LocalFolderButtonListener(this));
        confirmButton.setOnClickListener(new LocalConfirmListener(this));
        previewButton.setOnClickListener(new LocalPreviewClickListener(this));
    }
}
