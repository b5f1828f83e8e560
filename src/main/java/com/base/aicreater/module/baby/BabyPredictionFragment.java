/*
 * Fragment for the baby-prediction page. It registers a start-activity-for-result launcher through
 * a lifecycle observer and hands that launcher to its BabyPredictionPresenter. On resume it loads
 * a guide animation unless a result is pending, and it posts a guide action when the stored flag
 * allows it. When the fragment is hidden, it asks the presenter to release its data.
 */
package com.base.aicreater.module.baby;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieCompositionFactory;
import com.applovin.exoplayer2.ui.ScreenActionRunnable;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import contract.IBabyPredictionPresenter;
import app.baby.prediction.BabyAnimationListener;
import kotlin.Lazy;
import app.ui.mvp.MvpView;
import app.base.page.BasePageFragment;
import app.input.CallbackDispatcher;
import guide.GuideSettings;

public final class BabyPredictionFragment extends BasePageFragment<BabyPredictionView> {
    public BabyPredictionPresenter presenter;
    /**
     * Created with the fragment itself, so it exists before onCreate adds it to the lifecycle.
     */
    public final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();

    @Override
    public final void onResume() {
        super.onResume();
        BabyPredictionView view = this.fragmentView;
        // The guide animation is skipped while the view is waiting for a result. Otherwise the
        // Lottie file is parsed from assets, and BabyAnimationListener receives it when ready.
        if (!view.isPendingResult) {
            LottieCompositionFactory.fromAsset(view.getActivityOrNull(), "lottie/ai_baby_guide.json").addListener(new BabyAnimationListener(view));
        }

        Lazy<GuideSettings> lazy = GuideSettings.instance;
        // The default is true, so a missing key counts as "show the guide".
        if (GuideSettings.Companion.getInstance().preferences.getBoolean("key_is_baby_prediction_showed_guide", true)) {
            // Posted on ivDad's handler and run on the UI thread about 100 ms later.
            view.getViewBinding().ivDad.postDelayed(new ScreenActionRunnable(view, 7), 100L);
        }
    }

    @Override
    public final MvpView getPresenter() {
        BabyPredictionPresenter m = presenter;
        if (m == null) {
            m = new BabyPredictionPresenter();
            // Reads the launcher at this moment. The observer assigns it only in its onCreate, so
            // if this runs earlier the presenter gets null.
            m.setCameraLauncher(lifecycleObserver.launcher);
            presenter = m;
        }

        return m;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-result launchers must be registered before the fragment is started. Adding the
        // observer here makes its onCreate callback run while the fragment is being created.
        getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        BabyPredictionView view = this.fragmentView;
        // Only the transition to hidden releases data; becoming visible again triggers nothing
        // here.
        if (view != null && hidden) {
            IBabyPredictionPresenter contract = (IBabyPredictionPresenter) view.presenter;
            if (contract != null) {
                contract.releaseData();
            }
        }
    }

    public final class MyLifecycleObserver implements DefaultLifecycleObserver {
        public ActivityResultLauncher<Intent> launcher;

        @Override
        public final void onCreate(LifecycleOwner owner) {
            Fragment fragment = BabyPredictionFragment.this;
            ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
            BabyPredictionFragment callbackTarget = BabyPredictionFragment.this;
            // Results from the launched activity are delivered to CallbackDispatcher, which holds
            // a reference to this fragment.
            launcher = fragment.registerForActivityResult(contract, new CallbackDispatcher(callbackTarget));
        }

        /**
         * The other lifecycle callbacks are intentionally left empty.
         */
        @Override
        public final void onResume(LifecycleOwner owner) {
        }

        @Override
        public final void onPause(LifecycleOwner owner) {
        }

        @Override
        public final void onDestroy(LifecycleOwner owner) {
        }

        @Override
        public final void onStart(LifecycleOwner owner) {
        }

        @Override
        public final void onStop(LifecycleOwner owner) {
        }
    }

}
