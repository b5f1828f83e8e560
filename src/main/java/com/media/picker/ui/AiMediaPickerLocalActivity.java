/*
 * Shows a local media grid with a horizontal strip of chosen items below it, and reports the
 * outcome through the static MediaPickerLauncher.resultCallback. onCreate reuses or adds one
 * MediaPickerFragment under a fixed tag, reads the MediaPickerConfig from the intent, clears the
 * shared SelectionManager and installs a listener bound to this activity, then wires the toolbar
 * buttons and the strip. onActivityResult either refreshes the grid or passes on the selection and
 * may close the page, while the back key sends an empty list.
 */
package com.media.picker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import media.picker.adapter.SelectedGalleryAdapter;

import com.applovin.exoplayer2.h.CartoonPickResultCallback;
import com.media.picker.R;
import com.media.picker.common.MediaPickerConfig;

import app.decoration.LinearDividerDecoration;

import app.gallery3.CancelClickListener;
import app.gallery3.DoneClickListener;
import app.gallery3.FolderPopupClickListener;
import app.gallery3.FolderPopupWindow;
import app.gallery3.NetworkMonitor;
import app.gallery3.NoOpClickListener;
import app.gallery3.ProxyClickListener;
import app.gallery3.SelectionUpdateListener;

import java.util.ArrayList;

import app.mediapicker2.MediaPickerLauncher;

import media.selection.SelectionManager;

public class AiMediaPickerLocalActivity extends AppCompatActivity {

    /**
     * Same value as RESULT_CANCELED, the code an activity returns when it never calls setResult.
     */
    public static final int NO_RESULT_CODE = RESULT_CANCELED;

    public FolderPopupWindow presenter;

    public FragmentManager fragmentManager;

    public MediaPickerFragment pickerFragment;

    public MediaPickerConfig config;

    public AppCompatImageView backButton;

    public AppCompatTextView folderNameView;

    public AppCompatImageView moreButton;

    public ConstraintLayout bottomBar;

    public AppCompatTextView confirmButton;

    public RecyclerView selectList;

    public SelectedGalleryAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8193 only refreshes the grid and leaves the page open; 8192 is the only result code here
        // that passes the current selection on, and only in single-select mode.
        if (resultCode == 8193) {
            pickerFragment.refreshAdapter();
        } else if (resultCode == 8192) {
            if (config.singleSelect) {
                if (MediaPickerLauncher.resultCallback != null) {
                    MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
                }
            }
            // finishPage alone decides whether the page closes after 8192, including in
            // multi-select mode where nothing was passed to the callback.
            if (config.finishPage) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and usually finishes the activity; the callback then
        // receives an empty list, which marks that nothing was picked.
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
        // The layout is drawn under a transparent status bar with dark status icons, so the layout
        // itself has to leave room for the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        this.setContentView(R.layout.activity_ai_media_picker_local);

        backButton = findViewById(R.id.back);
        folderNameView = findViewById(R.id.folder_name);
        moreButton = findViewById(R.id.iv_more);
        bottomBar = findViewById(R.id.bottom);
        confirmButton = findViewById(R.id.confirm);
        selectList = findViewById(R.id.select_list);

        // Setting any click listener makes the bar clickable, so touches on it are consumed there
        // instead of falling through to the grid behind it.
        bottomBar.setOnClickListener(new NoOpClickListener());

        if (this.fragmentManager == null) {
            this.fragmentManager = this.getSupportFragmentManager();
        }

        if (pickerFragment == null) {
            // The field starts null in every new instance, but after recreation the fragment
            // manager has already restored the fragment under this tag, so looking it up by tag
            // keeps a second copy from being added.
            pickerFragment = (MediaPickerFragment) this.fragmentManager.findFragmentByTag("PickerLocalFragment");
            if (pickerFragment != null) {
                pickerFragment.messageListener = new AiLocalMessageHandler(this);
            }
        }
        if (pickerFragment == null) {
            Bundle args = getIntent().getExtras();
            pickerFragment = new MediaPickerFragment();
            // The fragment receives the launching intent's extras as its arguments, so it sees the
            // same "config" extra this activity reads below.
            pickerFragment.setArguments(args);
            // The message handler is attached to a new fragment here and to a restored one above.
            pickerFragment.messageListener = new AiLocalMessageHandler(this);
            FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.content, pickerFragment, "PickerLocalFragment");
            // commitAllowingStateLoss lets the add go through even after state has been saved, in
            // which case the change can be lost if the activity is then killed.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // The intent must carry the "config" extra: selectMax is read from it a few steps below,
        // and singleSelect and finishPage in onActivityResult.
        config = getIntent().getParcelableExtra("config");

        NetworkMonitor.getInstance().register(this);
        // clear() runs on every create, recreation included, and before this screen's listener is
        // installed.
        SelectionManager.getInstance().clear();

        // The singleton holds one listener in a single field, so this replaces whatever listener
        // another picker screen had set.
        SelectionManager.getInstance().listener = new SelectionUpdateListener(this);

        backButton.setOnClickListener(new CancelClickListener(this));
        moreButton.setOnClickListener(new FolderPopupClickListener(this));
        folderNameView.setOnClickListener(new ProxyClickListener(this));
        confirmButton.setOnClickListener(new DoneClickListener(this));

        this.adapter = new SelectedGalleryAdapter(config.selectMax);
        adapter.activityRef = new CartoonPickResultCallback(this, 7);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearDividerDecoration.LinearDividerBuilder builder = new LinearDividerDecoration.LinearDividerBuilder(this);
        builder.orientation = RecyclerView.HORIZONTAL;
        builder.setColor(R.color.transparent);
        // getDimension returns pixels as a float and the cast truncates it; with a transparent
        // color the divider only spaces the chosen items apart in the horizontal list.
        builder.size = (int) getResources().getDimension(R.dimen.mp_dp_2);
        LinearDividerDecoration itemDecoration = new LinearDividerDecoration(builder);

        selectList.setLayoutManager(layoutManager);
        selectList.addItemDecoration(itemDecoration);
        selectList.setAdapter(adapter);
    }
}
