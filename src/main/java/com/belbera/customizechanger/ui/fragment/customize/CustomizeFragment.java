/*
 * Hosts the customize page: it builds a CustomizeCallbackAdapter and a CustomizePagePresenter on
 * demand, then reacts to permission and activity results through that presenter. When permission
 * request 8194 is granted, it opens a media picker whose results go to a PickerResultCallback over
 * the presenter. When an image comes back under request 4099, it either opens FrameActivity with
 * the file path or starts a screen-sized crop that reports to a BlurryImageListener. Both handlers
 * read the presenter field directly, so getPresenter must have run before either fires.
 */
package com.belbera.customizechanger.ui.fragment.customize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.ui.blurry.BlurryImageListener;
import app.ui.blurry.CustomizePagePresenter;
import callbacks.PickerResultCallback;
import app.common.DeviceUtils;
import common.UriUtil;
import app.mediapicker.CropLauncher;
import app.ui.customize.CustomizeCallbackAdapter;
import app.mediapicker2.MediaPickerLauncher;
import app.ui.mvp.MvpView;
import app.permission.PermissionFragment;

import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.ui.activity.customize.photoframe.FrameActivity;
import com.belbera.customizechanger.ui.fragment.customize.impl.CustomizeFragmentView;
import com.belbera.customizechanger.ui.fragment.picker.OnlinePickerFragment;
import com.belbera.customizechanger.ui.fragment.picker.PickerGridFragment;

public class CustomizeFragment
    extends PermissionFragment<CustomizeFragmentView> {
    /**
     * Created lazily by getPresenter and read directly by the result handlers; it stays null until
     * getPresenter runs.
     */
    public CustomizePagePresenter presenter = null;
    public CustomizeCallbackAdapter model;

    /**
     * Does nothing, so a blocked permission leaves the page as it is and no picker opens.
     */
    public final void onPermissionsBlocked() {
    }

    @Override
    public final MvpView getPresenter() {
        if (model == null) {
            model = new CustomizeCallbackAdapter(this);
        }
        if (presenter == null) {
            presenter = new CustomizePagePresenter(model);
        }
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onPermissionsDenied() {
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        // Any other granted request code is ignored.
        if (requestCode == 8194) {
            CustomizePagePresenter pagePresenter = this.presenter;
            MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
            builder.context = pagePresenter.mActivity;
            Bundle onlineArgs = new Bundle();
            OnlinePickerFragment onlineFragment = new OnlinePickerFragment();
            onlineFragment.setArguments(onlineArgs);
            // The online picker fragment goes in as the loader and the grid fragment as the theme,
            // each with an empty argument bundle.
            builder.loader = onlineFragment;
            Bundle gridArgs = new Bundle();
            PickerGridFragment gridFragment = new PickerGridFragment();
            gridFragment.setArguments(gridArgs);
            builder.theme = gridFragment;
            // Local media is allowed alongside the online source.
            builder.allowLocal = true;
            builder.resultCallback = new PickerResultCallback(pagePresenter);
            new MediaPickerLauncher(builder).launch();
        }
    }

    @Override
    public final void onActivityResult(int requestCode,
                     int resultCode,
                     Intent data) {
        // The superclass sees every result before the filter below.
        super.onActivityResult(requestCode,
                  resultCode,
                  data);
        CustomizePagePresenter pagePresenter = this.presenter;
        // Results for other request codes, and results that are not RESULT_OK, fall through with
        // nothing done.
        if (requestCode == 4099 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String path = UriUtil.getPath(pagePresenter.mActivity,
                                           uri);
            // A URI that resolves to no file path ends the handler silently, so neither the frame
            // screen nor the cropper opens.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // Frame mode opens the chosen image directly, other modes crop it to the screen size first
            if (pagePresenter.selectedType == 1) {
                Activity activity = pagePresenter.mActivity;
                Intent intent = new Intent(pagePresenter.mActivity,
                                           FrameActivity.class);
                activity.startActivity(intent.putExtra("path",
                                                       path));
            } else {
                int screenWidth = DeviceUtils.getScreenWidth(pagePresenter.mActivity);
                int screenHeight = DeviceUtils.getScreenHeight(pagePresenter.mActivity);
                // This branch only runs when selectedType is not 1, so height takes the screen
                // height; a 1080 by 2400 screen yields a 1080:2400 crop aspect.
                int height = pagePresenter.selectedType == 1 ? screenWidth : screenHeight;
                CropLauncher cropLauncher = new CropLauncher();
                cropLauncher.imagePath = path;
                cropLauncher.aspectX = screenWidth;
                cropLauncher.aspectY = height;
                cropLauncher.callback = new BlurryImageListener(pagePresenter);
                // The crop config is created only after the path, aspect values and callback are
                // assigned on the launcher it wraps.
                cropLauncher.cropConfig = new CropConfigParcelable(cropLauncher);
                // TextUtils.isEmpty is true for both null and "", so an empty image path
                // throws here before the cropper starts.
                if (TextUtils.isEmpty(cropLauncher.imagePath)) {
                    throw new IllegalArgumentException("Please set cropImagePath !");
                }
                cropLauncher.launch(pagePresenter.mActivity);
            }
        }
    }
}
