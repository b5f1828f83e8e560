/*
 * Hosts a two-tab picker that swaps between a local media grid and an online media fragment in one
 * container, and reports results through the static MediaPickerLauncher.resultCallback. The two
 * fragments sit in static fields; onCreate adopts, restores or builds them, adds whichever is not
 * yet added, hides both, and then checks the local tab so the tab listener sees the first change.
 * switchFragment hides every fragment and shows one. Result code 8193 refreshes both grids, 8192
 * passes the selection on in single-select mode and closes the page, and onDestroy releases the
 * statics and the SelectionManager listener only when they belong to this instance.
 */
package com.media.picker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.media.picker.R;
import com.media.picker.common.MediaPickerConfig;

import app.gallery3.FolderButtonListener;
import app.gallery3.FolderPopupWindow;
import app.gallery3.MediaPickerConfirmListener;
import app.gallery3.MediaPickerFinishListener;
import app.gallery3.MediaPickerSelectionListener;
import app.gallery3.NetworkMonitor;
import app.gallery3.OnlineMediaFragment;
import app.gallery3.PickerOnlineFragment;
import app.gallery3.TabCheckedListener;

import java.util.List;

import app.mediapicker2.MediaPickerLauncher;

import media.selection.SelectionManager;

public class MediaPickerActivity extends AppCompatActivity {

    public FolderPopupWindow presenter;

    /**
     * Both fragments are static and cleared in onDestroy. A new instance takes the launcher's (or
     * builds its own), and a restored instance takes the ones restored by its fragment manager.
     */
    public static PickerOnlineFragment onlineFragment;

    public static MediaPickerFragment localFragment;

    public FragmentManager fragmentManager;

    public MediaPickerConfig config;

    public CardView toolbar;

    public AppCompatImageView backButton;

    public RadioGroup tabGroup;

    public LinearLayoutCompat toolbarRight;

    public AppCompatTextView folderNameView;

    public AppCompatImageView rightIcon;

    public RelativeLayout bottomBar;

    public AppCompatTextView selectCountView;

    public AppCompatButton confirmButton;

    /**
     * Kept so onDestroy can tell whether SelectionManager still points at this instance's listener
     * before clearing it.
     */
    private MediaPickerSelectionListener selectionListener;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 8193 refreshes the local grid and every child page of the online fragment, and leaves
        // the page open.
        if (resultCode == 8193) {
            localFragment.refreshAdapter();
            FragmentManager fragmentManager = onlineFragment.getChildFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Each child of onlineFragment's child manager is cast to OnlineMediaFragment, so that
            // manager may hold only that type, or this loop throws ClassCastException.
            for (Fragment fragment : fragments) {
                ((OnlineMediaFragment) fragment).adapter.notifyDataSetChanged();
            }
        } else if (resultCode == 8192) {
            if (config.singleSelect) {
                if (MediaPickerLauncher.resultCallback != null) {
                    MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
                }
            }
            // Unlike the local-only pickers, this screen finishes on 8192 whatever finishPage
            // says.
            finish();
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
        this.setContentView(R.layout.activity_media_picker);

        toolbar = findViewById(R.id.toolbar);
        backButton = findViewById(R.id.back);
        tabGroup = findViewById(R.id.tab_group);
        toolbarRight = findViewById(R.id.toolbar_right);
        folderNameView = findViewById(R.id.folder_name);
        rightIcon = findViewById(R.id.right_icon);
        bottomBar = findViewById(R.id.bottom);
        selectCountView = findViewById(R.id.select_count);
        confirmButton = findViewById(R.id.confirm);

        if (this.fragmentManager == null) {
            this.fragmentManager = this.getSupportFragmentManager();
        }

        // savedInstanceState is non-null only on recreation, when the fragment manager has already
        // restored both fragments under their tags.
        if (savedInstanceState != null) {
            localFragment = (MediaPickerFragment) this.fragmentManager.findFragmentByTag("PickerLocalFragment");
            onlineFragment = (PickerOnlineFragment) this.fragmentManager.findFragmentByTag("PickerOnlineFragment");
        } else {
            // The launcher hands its fragments over in the statics; one already added belongs to
            // another live instance, so this one builds its own.
            if (localFragment != null && localFragment.isAdded()) {
                localFragment = null;
            }
            if (onlineFragment != null && onlineFragment.isAdded()) {
                onlineFragment = null;
            }
        }

        if (localFragment == null) {
            Bundle args = getIntent().getExtras();
            localFragment = new MediaPickerFragment();
            localFragment.setArguments(args);
        }
        // This runs for both new and restored fragments, so a restored fragment also receives
        // this intent's extras.
        localFragment.setArguments(getIntent().getExtras());
        // Set on every create, so the fragment reports to this instance whether it is new,
        // restored or handed over.
        localFragment.messageListener = new MediaPickerMessageHandler(this);
        if (onlineFragment == null) {
            Bundle args = getIntent().getExtras();
            onlineFragment = new PickerOnlineFragment();
            onlineFragment.setArguments(args);
        }
        onlineFragment.setArguments(getIntent().getExtras());
        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
        // The isAdded checks keep a restored or already-attached fragment from being added a
        // second time under the same tag.
        if (!localFragment.isAdded()) {
            fragmentTransaction.add(R.id.content, localFragment, "PickerLocalFragment");
        }
        if (!onlineFragment.isAdded()) {
            fragmentTransaction.add(R.id.content, onlineFragment, "PickerOnlineFragment");
        }
        // Both fragments are hidden in this same transaction, so neither is visible until a later
        // transaction shows one.
        fragmentTransaction.hide(localFragment);
        fragmentTransaction.hide(onlineFragment);
        fragmentTransaction.commitAllowingStateLoss();

        // onActivityResult reads singleSelect from this, so the intent must carry the "config"
        // extra.
        config = getIntent().getParcelableExtra("config");

        NetworkMonitor.getInstance().register(this);
        SelectionManager.getInstance().clear();

        selectionListener = new MediaPickerSelectionListener(this);
        // The singleton holds a single listener, so this replaces the one set by any earlier
        // picker screen; onDestroy clears it only if it is still this one.
        SelectionManager.getInstance().listener = selectionListener;

        tabGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        backButton.setOnClickListener(new MediaPickerFinishListener(this));
        toolbarRight.setOnClickListener(new FolderButtonListener(this));
        confirmButton.setOnClickListener(new MediaPickerConfirmListener(this));

        // Checking the tab after its listener is set lets TabCheckedListener receive the initial
        // change; RadioGroup notifies only when the checked id actually changes.
        tabGroup.check(R.id.tab_local);
    }

    /**
     * Hides every fragment the support manager holds, not only the two pickers, and shows the
     * target in the same transaction, so only the target is visible afterward.
     */
    public static void switchFragment(MediaPickerActivity activity, Fragment targetFragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Also points the activity's fragmentManager field at the current support manager before
        // the transaction uses it.
        activity.fragmentManager = fm;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : activity.fragmentManager.getFragments()) {
            transaction.hide(fragment);
        }
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Clearing the statics makes the next instance build fresh fragments instead of reusing
        // ones bound to this destroyed activity. Those of another live instance stay.
        boolean own = localFragment == null || localFragment.getActivity() == this;
        super.onDestroy();
        if (SelectionManager.getInstance().listener == selectionListener) {
            SelectionManager.getInstance().listener = null;
        }
        if (own) {
            localFragment = null;
            onlineFragment = null;
        }
    }
}
