/*
 * Turns the presenter's state changes into screen updates on BabyMakeView and analytics events,
 * but only while the activity is at least STARTED. `launch` starts `initFlowObserver` in the
 * lifecycle scope, and `repeatOnLifecycle` re-runs `collectState` each time the activity comes
 * back to STARTED. `collectState` reads the presenter's `eventSource`, drops back-to-back states
 * that share a timestamp, and passes each remaining state to `StateCollector`. `StateCollector`
 * picks a view update by state type and then logs an event. Events are logged only when the
 * presenter has a record and a tracker is configured.
 */
package app.baby.prediction

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.common.ToastUtil
import app.baby.prediction.BabyMakePresenter.BabyMakeState
import com.applovin.exoplayer2.TrackerAndResultMapper
import com.base.aicreater.R
import com.base.telrevo.bean.BabyPredictionBean
import com.base.aicreater.module.baby.impl.BabyMakeView
import com.bumptech.glide.Glide
import colors.PlaceholderColors
import app.misc.AppConfig
import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 处理[BabyMakeView]中initFlowObserver的协程逻辑
 */
internal object InitFlowObserverCoroutine {

    /** Starts [initFlowObserver] in the activity's lifecycle scope. */
    @JvmStatic
    fun launch(activity: FragmentActivity, view: BabyMakeView) {
        activity.lifecycleScope.launch { initFlowObserver(activity, view) }
    }

    internal suspend fun initFlowObserver(activity: FragmentActivity, view: BabyMakeView) {
        // Suspends until the lifecycle is destroyed, cancelling the block on each drop below
        // STARTED and restarting it on each return.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState(activity, view)
        }
    }

    private suspend fun collectState(activity: FragmentActivity, view: BabyMakeView) {
        // With no presenter this round ends quietly, and it is tried again on the next return to
        // STARTED.
        val presenter = view.presenter ?: return
        val flowWithLife = presenter.eventSource.flowWithLifecycle(activity.lifecycle)
        // Only timestamps are compared. If a PredictionState is followed by an ErrorState with the
        // same timestamp, the error is dropped. The same state type with a new timestamp is
        // rendered again.
        flowWithLife.distinctUntilChanged { old, new -> old.timestamp == new.timestamp }
            .collect(StateCollector(view))
    }


    private class StateCollector(private val view: BabyMakeView) : FlowCollector<BabyMakeState> {
        override suspend fun emit(value: BabyMakeState) {
            // States of any other type are ignored. IdleState and StartedState both show the same
            // making screen.
            if (value is BabyMakeState.IdleState) {
                showMakingLoading()
            } else if (value is BabyMakeState.PredictionState) {
                showPrediction(value)
            } else if (value is BabyMakeState.ErrorState) {
                showErrorState(value)
            } else if (value is BabyMakeState.StartedState) {
                showMakingStarted()
            } else if (value is BabyMakeState.RecordState) {
                showRecord(value)
            } else if (value is BabyMakeState.FailureState) {
                showFailureState(value)
            } else if (value is BabyMakeState.DoneState) {
                showPictureInAlbum()
            } else if (value is BabyMakeState.MessageState) {
                showAlbumError(value)
            }
        }

        private fun showMakingLoading() {
            BabyMakeView.showMakingState(view)
        }

        private fun showPrediction(value: BabyMakeState.PredictionState) {
            val predictionBean: BabyPredictionBean? = value.prediction
            view.showSuccessState()
            val colorDrawable = PlaceholderColors.randomPlaceholderColor()
            // Errors thrown while starting the Glide load are swallowed, and the success event
            // below is logged either way. Placeholder and error share one random colour, so a
            // missing or failed image looks like a still-loading one.
            runCatching {
                Glide.with(view.activity)
                    .load(predictionBean?.babyImage)
                    .placeholder(colorDrawable)
                    .error(colorDrawable)
                    .centerCrop()
                    .into(view.viewBinding.ivBaby)
            }
            logEvent("AIbaby_generate_success")
        }

        private fun showErrorState(value: BabyMakeState.ErrorState) {
            view.showFailureState()
            logEvent("AIbaby_generate_fail", value.message)
        }

        private fun showMakingStarted() {
            BabyMakeView.showMakingState(view)
        }

        private fun showRecord(value: BabyMakeState.RecordState) {
            val recordBean = value.recordBean
            view.showSuccessState()
            // Only dealStatus 1 loads the image. Any other value swaps the success screen shown
            // just above for the failure screen.
            if (recordBean.dealStatus == 1) {
                runCatching {
                    val colorDrawable = PlaceholderColors.randomPlaceholderColor()
                    // The thumbnail request loads `babyImageThumb` alongside the full image and is
                    // shown until the full image arrives.
                    Glide.with(view.activity).load(recordBean.babyImage)
                        .thumbnail(Glide.with(view.activity).load(recordBean.babyImageThumb))
                        .placeholder(colorDrawable)
                        .error(colorDrawable)
                        .centerCrop().into(view.viewBinding.ivBaby)
                }
            } else {
                view.showFailureState()
            }
            logEvent("AIbaby_generate_success")
        }

        private fun showFailureState(it: BabyMakeState.FailureState) {
            view.showFailureState()
            logEvent("AIbaby_generate_fail", it.message)
        }

        private fun showPictureInAlbum() {
            // The download dialog is closed only if it is open. The toast and event follow in
            // every case.
            view.downloadHelper?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            ToastUtil.show(R.string.ai_str_down_suc)
            logEvent("AIbaby_download_success")
        }

        private fun showAlbumError(value: BabyMakeState.MessageState) {
            // Same dismissal as the download-success path, so the dialog closes whether the save
            // worked or failed.
            view.downloadHelper?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            ToastUtil.show(R.string.ai_str_down_fail)
            logEvent("AIbaby_download_fail", value.message)
        }

        /**
         * 按当前记录的性别模式上报事件，message不为空时一并上报
         */
        private fun logEvent(eventName: String, message: String? = null) {
            // Without a record no event is logged at all, even when a tracker exists.
            val record = view.presenter.record ?: return
            val mode = record.mode
            if (AppConfig.tracker != null) {
                val bundle = Bundle()
                // 0为男孩，1为女孩，其余为随机
                val gender = when (mode) {
                    0 -> "boy"
                    1 -> "girl"
                    else -> "random"
                }
                bundle.putString("gender", gender)
                if (message != null) {
                    bundle.putString("message", message)
                }
                TrackerAndResultMapper.logEvent(bundle, eventName)
            }
        }
    }
}
