/*
 * Hosts the automatic wallpaper switching screen on top of PermissionFragment, reacting to
 * permission results, activity results and visibility changes by driving its AlneTixFragmentView.
 * getPresenter lazily builds an AlneTixListener around the fragment and an AlneTixPresenter around
 * that listener. The result of request 1 is reported as a success or failure event tagged with
 * whichever of the random, calendar or frame views is visible, and the presenter is told that mode
 * or "none". When the live wallpaper service is not running, a visibility change resets the saved
 * selection to "none" and re-applies the current mode.
 */
package app.alnetix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.common.ToastUtil;
import app.misc.MiscUtils;
import app.permission.PermissionFragment;
import app.report.EventReporter;
import app.ui.mvp.MvpView;

import quaridex.AlneTixPresenter;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;

public class AlneTixFragment extends PermissionFragment<AlneTixFragmentView> {

    public AlneTixListener callback;
    public AlneTixPresenter presenter = null;

    /**
     * Creates the listener before the presenter, since the presenter is built from it; later calls
     * return the same cached presenter.
     */
    @Override
    public final MvpView getPresenter() {
        if (this.callback == null) {
            this.callback = new AlneTixListener(this);
        }
        if (this.presenter == null) {
            this.presenter = new AlneTixPresenter(this.callback);
        }
        return this.presenter;
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        // Only request code 4096 re-shows the current mode; other codes change nothing, and
        // neither does a denial.
        if (requestCode == 4096) {
            AlneTixFragmentView fragmentView = (AlneTixFragmentView) this.fragmentView;
            fragmentView.currentMode.onShow();
        }
    }

    @Override
    public final void onPermissionsDenied() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AlneTixFragmentView fragmentView = (AlneTixFragmentView) this.fragmentView;
        // Request 2 refreshes the random mode's custom preview; this check is separate from the
        // request 1 handling below.
        if (requestCode == 2) {
            fragmentView.randomHelper.refreshCustomPreview();
        } else {
            fragmentView.getClass();
        }
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                ToastUtil.showToast(2131886570);
                // The views are tested in the order random, calendar, frame, and only the first
                // visible one tags the event; if none is visible, only the generic success event
                // below is logged.
                if (fragmentView.randomView.getVisibility() == View.VISIBLE) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "random"));
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_success_show", bundle);
                    fragmentView.presenter.showMessage("random");
                } else if(fragmentView.calendarView.getVisibility() == View.VISIBLE) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "calendar"));
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_success_show", bundle);
                    fragmentView.presenter.showMessage("calendar");
                } else if(fragmentView.frameView.getVisibility() == View.VISIBLE) {
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("source", "frame"));
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_success_show", bundle);
                    fragmentView.presenter.showMessage("frame");
                }
                // Logged for every successful result, whichever view is visible.
                Bundle event_params = new Bundle();
                event_params.putString("page", "auto_wallpaper_page");
                event_params.putString("switch_success", "success");
                MiscUtils.logEvent(event_params, "automatic_switch_success_show");
            } else {
                Bundle event_params = new Bundle();
                event_params.putString("page", "auto_wallpaper_page");
                event_params.putString("switch_fail", "failed");
                MiscUtils.logEvent(event_params, "automatic_switch_fail_show");
                fragmentView.presenter.showMessage("none");
                // On failure, each visible mode gets the same change icon back, but only random
                // mode also hides the change-time row and the timeline.
                if (fragmentView.randomView.getVisibility() == View.VISIBLE) {
                    fragmentView.ivChange.setImageDrawable(fragmentView.requireActivity().getDrawable(2131231766));
                    fragmentView.clChangeTime.setVisibility(View.GONE);
                    fragmentView.timeLine.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "random");
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_fail_show", bundle);
                } else if(fragmentView.calendarView.getVisibility() == View.VISIBLE) {
                    fragmentView.ivChange.setImageDrawable(fragmentView.requireActivity().getDrawable(2131231766));
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "calendar");
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_fail_show", bundle);
                } else if(fragmentView.frameView.getVisibility() == View.VISIBLE) {
                    fragmentView.ivChange.setImageDrawable(fragmentView.requireActivity().getDrawable(2131231766));
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "frame");
                    EventReporter.reportEventBundle(MWApplication.instance, "automatic_switch_fail_show", bundle);
                }
                ToastUtil.showToast(2131886218);
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // The hidden flag is not read, so this runs both when the fragment is hidden and when it
        // is shown again.
        if (!LiveWallpaperService.isServiceRunning()) {
            MWSharedPrefs.getInstance(getContext()).setSelectedWallpaper("none");
            // The view or its mode may not exist yet, and then re-applying the mode is skipped.
            if (this.fragmentView != null && ((AlneTixFragmentView) this.fragmentView).currentMode != null) {
                ((AlneTixFragmentView) this.fragmentView).switchMode(((AlneTixFragmentView) this.fragmentView).currentMode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
