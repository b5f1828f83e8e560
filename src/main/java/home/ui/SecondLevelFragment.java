/*
 * Second-level category fragment that creates its CategoryModel presenter once and saves the
 * shared AnalyticsLogger report on each pause.
 */
package home.ui;

import android.os.Bundle;

import analytics.AnalyticsLogger;

import app.permission.PermissionFragment;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.ui.fragment.home.impl.CategoryModel;
import com.belbera.customizechanger.ui.fragment.home.impl.SecondLevelFragmentView;
import com.belbera.customizechanger.utils.customreport.BaseReport;

import report.DefaultReport;

public class SecondLevelFragment extends PermissionFragment<SecondLevelFragmentView> {

    public CategoryModel presenter = null;

    @Override
    public MvpView getPresenter() {
        // Arguments are read only when the presenter is first created, so later getPresenter calls
        // keep the original category.
        if (this.presenter == null) {
            this.presenter = new CategoryModel();
            Bundle bundle = getArguments();
            if (bundle != null) {
                CategoryModel categoryModel = presenter;
                categoryModel.category = (Category) bundle.getParcelable("category");
            }
        }

        return presenter;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Uses the same lazy DefaultReport creation as HomeFragment.onPause, so both fragments
        // save into the one shared report.
        if (AnalyticsLogger.report == null) {
            AnalyticsLogger.report = new DefaultReport();
        }
        BaseReport report = AnalyticsLogger.report;
        report.save();

    }

}
