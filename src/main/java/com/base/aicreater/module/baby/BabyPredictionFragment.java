package com.base.aicreater.module.baby;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o_2;

import com.airbnb.lottie.p_2;
import com.applovin.exoplayer2.ui.n_2;
import com.base.aicreater.module.baby.impl.BabyPredictionPresenter;
import com.base.aicreater.module.baby.impl.BabyPredictionView;

import babycontract.BabyPredictionContract;
import app.baby.prediction.BabyAnimationListener;
import kotlin.Lazy;
import app.ui.mvp.MvpView;
import mvpview.BaseView;
import app.base.page.BasePageFragment;
import activity.contract.StartActivityForResult;
import app.input.CallbackDispatcher;
import guide.GuideSettings;

/**
 * Baby prediction page. Its observer registers an activity-result launcher, which the presenter
 * receives when it is created.
 */
public final class BabyPredictionFragment extends BasePageFragment<BabyPredictionView> {
    public BabyPredictionPresenter presenter;
    public final MyLifecycleObserver lifecycleObserver = new MyLifecycleObserver();

    @Override
    public final void A3() {
        super.A3();
        BabyPredictionView view = this.pageView;
        if (!view.isPendingResult) {
            p_2.b(view.getContext(), "lottie/ai_baby_guide.json").a(new BabyAnimationListener(view));
        }

        Lazy<GuideSettings> lazy = GuideSettings.instance;
        if (GuideSettings.Companion.getInstance().preferences.getBoolean("key_is_baby_prediction_showed_guide", true)) {
            view.getViewBinding().guideAnchor.postDelayed(new n_2(view, 7), 100L);
        }
    }

    /**
     * The launcher is copied only once, when the presenter is created. If the observer's a has not
     * run by then, this presenter keeps null.
     */
    @Override
    public final MvpView getPresenter() {
        BabyPredictionPresenter m = presenter;
        if (m == null) {
            m = new BabyPredictionPresenter();
            m.cameraLauncher = (androidx.activity.result.b_2<Intent>) (androidx.activity.result.b_2) lifecycleObserver.launcher;
            presenter = m;
        }

        return m;
    }

    @Override
    public final void s3(Bundle savedInstanceState) {
        super.s3(savedInstanceState);
        X.a(lifecycleObserver);
    }

    @Override
    public final void y3(boolean hidden) {
        super.y3(hidden);
        BaseView view = (BabyPredictionView) this.pageView;
        if (view != null && hidden) {
            BabyPredictionContract contract = (BabyPredictionContract) view.presenter;
            if (contract != null) {
                contract.release();
            }
        }
    }

    /**
     * Only a does any work: it registers the result contract with callbacks sent to this fragment
     * and keeps the returned launcher. The other callbacks are empty.
     */
    public final class MyLifecycleObserver implements androidx.lifecycle.e_2 {
        public androidx.fragment.app.p_2 launcher;

        @Override
        public final void a(o_2 owner) {
            Fragment fragment = BabyPredictionFragment.this;
            StartActivityForResult contract = new StartActivityForResult();
            BabyPredictionFragment callbackTarget = BabyPredictionFragment.this;
            launcher = (androidx.fragment.app.p_2) fragment.Q3(contract, new CallbackDispatcher(callbackTarget));
        }

        @Override
        public final void c() {
        }

        @Override
        public final void f() {
        }

        @Override
        public final void onDestroy(o_2 owner) {
        }

        @Override
        public final void onStart(o_2 owner) {
        }

        @Override
        public final void onStop(o_2 owner) {
        }
    }

}
