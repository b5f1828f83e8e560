/*
 * Handles the customize page's actions: opening another app by package name, starting the
 * automatic wallpaper screen, and the frame and blur entries. The frame and blur clicks log an
 * analytics event, record the picked option in selectedType, then ask the permission checker for
 * media-image permissions on Android 13 (TIRAMISU) and newer, or storage permissions before that.
 * The crop callbacks in this package later read selectedType to decide whether to open the blur
 * editor.
 */
package app.ui.blurry;

import ui.PresenterView;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.reflect2.MiscUtils;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.auto_wallpaper.AlneTixActivity;

import app.ads2.PermissionChecker;
import app.common.LayerManager;
import app.report.EventReporter;
import app.ui.customize.CustomizeCallbackAdapter;
import app.ui.mvp.AbstractMvpView;

import customizecontract.CustomizePresenterContract;

public final class CustomizePagePresenter extends AbstractMvpView<PresenterView> implements CustomizePresenterContract {

    public PermissionChecker permissionHelper;

    /**
     * Starts at -1 (TYPE_UNKNOWN) until a frame or blur click; the crop callbacks compare it
     * against 2.
     */
    public int selectedType = TYPE_UNKNOWN;
    private static final int TYPE_FRAME = 1;
    private static final int TYPE_BLUR = 2;
    private static final int TYPE_UNKNOWN = -1;

    /**
     * The adapter is stored directly as the permission checker, so CustomizeCallbackAdapter has to
     * be assignable to PermissionChecker.
     */
    public CustomizePagePresenter(CustomizeCallbackAdapter host) {
        this.permissionHelper = host;
    }

    @Override
    public void openThemeIconChanger() {
        // Loads a string resource and hands it, with the target package name and the current
        // activity, to LayerManager.openApp.
        String key1 = mActivity.getString(2131886382);
        LayerManager.openApp(mActivity, "com.myicon.themeiconchanger", key1);
    }



    @Override
    public void openAutomaticWallpaper() {
        Bundle bundle = new Bundle();

        bundle.putString("source", "customize");
        // The event is reported before the screen starts, tagged with source "customize".
        EventReporter.reportEventBundle(MWApplication.instance, "customizePage_automatic_show", bundle);

        Context context = this.mActivity;
        context.startActivity(new Intent(context, AlneTixActivity.class));
    }

    @Override
    public void onFrameClick() {

        Bundle bundle = new Bundle();

        bundle.putString("page", "customize_page");
        bundle.putString("frame", "click");

        // Frame clicks are logged through MiscUtils.logEvent, while the blur click reports through
        // EventReporter.
        MiscUtils.logEvent(bundle, "customizePage_frame_click");

        // The choice is recorded before the permission request; the blurry crop callbacks ignore
        // type 1.
        this.selectedType = TYPE_FRAME;
        // Android 13 and newer use the media-image permission set and older versions the storage
        // set; both branches pass the same message and the value 8194.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String reason = mActivity.getString(2131886586);

            PermissionChecker checker = this.permissionHelper;
            // With a null checker nothing is requested, yet selectedType stays set.
            if (checker != null) {
                checker.isGranted(reason, 8194, WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
            }
        } else {
            String reason = mActivity.getString(2131886586);
            PermissionChecker checker = this.permissionHelper;
            if (checker != null) {
                checker.isGranted(reason, 8194, WallpaperPaths.STORAGE_PERMISSIONS);
            }
        }
    }


    @Override
    public void onBlurryClick() {
        Bundle bundle = new Bundle();

        bundle.putString("page", "customize_page");
        bundle.putString("blurry", "click");
        EventReporter.reportEventBundle(
                MWApplication.instance,
                "customizePage_blurry_click", bundle
        );

        // Type 2 is the value the crop callbacks test for before opening the blur editor.
        this.selectedType = TYPE_BLUR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String reason = mActivity.getString(2131886586);

            PermissionChecker checker = this.permissionHelper;
            if (checker != null) {
                checker.isGranted(reason, 8194, WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
            }
        } else {
            String reason = mActivity.getString(2131886586);
            PermissionChecker checker = this.permissionHelper;
            if (checker != null) {
                checker.isGranted(reason, 8194, WallpaperPaths.STORAGE_PERMISSIONS);
            }
        }
    }

}
