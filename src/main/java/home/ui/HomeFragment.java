/*
 * Home tab fragment that owns a lazily created HomeFragmentPresenter and reports a home_show event
 * with page=home_page on each creation. It saves the shared AnalyticsLogger report whenever it
 * pauses. On resume it calls showError on the presenter, if one exists, before the superclass
 * resume runs.
 */
package home.ui;

import android.os.Bundle;

import analytics.AnalyticsLogger;

import app.permission.PermissionFragment;
import app.report.EventReporter;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.fragment.home.impl.HomeFragmentPresenter;
import com.belbera.customizechanger.ui.fragment.home.impl.HomeFragmentView;
import com.belbera.customizechanger.utils.customreport.BaseReport;

import report.DefaultReport;

public class HomeFragment extends PermissionFragment<HomeFragmentView> {

    public HomeFragmentPresenter presenter = null;

    @Override
    public MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new HomeFragmentPresenter();
        }

        return this.presenter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Bundle bundleHome = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("page", "home_page"));
        EventReporter.reportEventBundle(MWApplication.instance, "home_show", bundleHome);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shared report is created as a DefaultReport on first use, so save is never called on
        // null.
        if (AnalyticsLogger.report == null) {
            AnalyticsLogger.report = new DefaultReport();
        }
        BaseReport report = AnalyticsLogger.report;
        report.save();
    }

    @Override
    public final void onResume() {
        // The presenter stays null until getPresenter has run; in that case this step is skipped.
        HomeFragmentPresenter homePresenter = this.presenter;
        if (homePresenter != null) {
            homePresenter.showError();
        }
        super.onResume();

    }

}
