/*
 * Hosts the main tab screen as a permission-aware activity whose presenter is created lazily by
 * getPresenter and whose view object holds the tabs and fragments. On create it fires a startup
 * report, initialises a template reporter, runs a launch-config task through the presenter and
 * logs a home event at most once per day. Resume reselects the mine tab when the view was flagged
 * for refresh. Back presses first dismiss the guide overlay, otherwise they need a second press
 * within two seconds to exit. New intents and activity results are routed to the tab fragments,
 * and destroy clears shared event-holder state and closes the database.
 */
package com.belbera.customizechanger.ui.activity.main;

import ads.AdUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import analytics.AnalyticsLogger;
import app.common.ToastUtil;
import app.core.EventBusHolder;
import app.database.DatabaseProvider;
import app.permission.PermissionActivity;
import report.DefaultReport;
import app.sdk.SdkConfig;
import app.ui.mvp.MvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;
import com.belbera.customizechanger.utils.customreport.BaseReport;

import java.util.ArrayList;

import ui.main.support.LaunchConfigSubscriber;
import ui.main.support.MainActivityPresenter;

public class MainActivity extends PermissionActivity<MainActivityView> {
  /**
   * Created on the first getPresenter call; onActivityResult, onBackPressed and onNewIntent read
   * it directly, so they rely on it having been set.
   */
  public MainActivityPresenter presenter;
  /**
   * Time in milliseconds of the last unhandled back press; it starts at 0, so the first press
   * shows the toast rather than exiting.
   */
  public long lastBackPressTime;

  @Override public final MvpView getPresenter() {
    if (presenter == null) {
      presenter = new MainActivityPresenter();
    }
    return presenter;
  }

  @Override
  public final void onAttach() {

  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the shared static report with a default when empty, so report() is not called on null.
    if (AnalyticsLogger.report == null) {
      AnalyticsLogger.report = new DefaultReport();
    }
    BaseReport report = AnalyticsLogger.report;
    report.report();

    // Same lazy default for the shared template reporter before init() is called on it.
    if (AdUtils.cachedListener == null) {
      AdUtils.cachedListener = new AiTemplateCmsReporter();
    }
    BaseTemplateReporter reporter = AdUtils.cachedListener;
    int sdkMode = SdkConfig.mode;
    reporter.init();
    MainActivityPresenter presenter = this.presenter;
    // If the presenter has not been created yet, the launch-config subscriber is not run.
    if (presenter != null) {
      presenter.delegate.execute(new LaunchConfigSubscriber(presenter));
    }
    // Logs the first home screen show once per day, tagged with the payment state
    if (!AnalyticsLogger.isToday(MWSharedPrefs.getInstance(this).preferences.getLong("key_first_show_time", 0L))) {
      boolean paid = SubscriptionChecker.purchasing;
      Bundle bundle = new Bundle();
      if (paid) {
        bundle.putString("user", "pay");
      } else {
        bundle.putString("user", "non-paid");
      }
      AnalyticsLogger.logEvent(bundle, "first_home");
      // Stores the current time, so later launches on the same day skip the event; the day
      // comparison itself is left to isToday.
      MWSharedPrefs.getInstance(this).putLong2(System.currentTimeMillis(), "key_first_show_time");
    }
  }

  @Override
  public final void onDestroy() {
    EventBusHolder.getInstance().clear();
    // The wallpaper list is cast through a raw type so it can be cleared in place; a null list is
    // skipped.
    ArrayList<Object> arrayList = (ArrayList<Object>) (ArrayList) EventBusHolder.getInstance().getWallpaperList();
    if (arrayList != null) {
      arrayList.clear();
    }
    DatabaseProvider.getInstance()
                    .getDatabase(getApplicationContext())
                    .close();
    super.onDestroy();
  }

  @Override public final void onResume() {
    MainActivityPresenter presenter = this.presenter;
    if (presenter != null) {
      MainActivityView view = presenter.mPresenterView;
      // needRefresh is set by the view's onItemsChanged; when it is set, the mine fragment's
      // position in fragments (4 as built in initView) is selected again.
      if (view.needRefresh) {
        int index = view.fragments.indexOf(view.mineFragment);
        if (index > -1) {
          view.selectTab(index);
        }
      }
      // Reset on every resume, so one change causes at most one reselect.
      view.needRefresh = false;
      EventBusHolder.getInstance().clear();
    }
    super.onResume();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to every fragment in the manager, hidden tabs included, because all tabs
    // are added at once.
    FragmentManager fragmentManager = presenter.getFragmentActivity().getSupportFragmentManager();
    for (Fragment fragment : fragmentManager.getFragments()) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    MainActivityView view = presenter.mPresenterView;
    boolean handled;
    // A visible guide overlay consumes the press and is hidden without updating lastBackPressTime.
    if (view.mGuideLayout.getVisibility() == View.VISIBLE) {
      view.mGuideLayout.setVisibility(View.GONE);
      handled = true;
    } else {
      handled = false;
    }
    if (!handled) {
      long currentTime = System.currentTimeMillis();
      // Example: presses at 10000 and 11500 ms are 1500 apart, so the second one exits; presses at
      // 10000 and 12500 are 2500 apart, so another toast shows and the timer restarts.
      if ((currentTime - lastBackPressTime) < 2000) {
        super.onBackPressed();
      } else {
        ToastUtil.show(getString(R.string.click_doubleback));
      }
      lastBackPressTime = currentTime;
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    MainActivityPresenter presenter = this.presenter;
    if (intent != null) {
      // The "data" extra is a tab index; the -1 default or an index outside fragments leaves the
      // current tab, so with five fragments only 0 to 4 switch tabs.
      int index = intent.getIntExtra("data", -1);
      if (index > -1 && index < presenter.mPresenterView.fragments.size()) {
        presenter.mPresenterView.selectTab(index);
      }
    }
  }
}
