/*
 * Keeps the upload animations, parent images, predict button and error toasts of the
 * baby-prediction screen in step with the presenter's action stream while the screen is at least
 * STARTED. BabyPredictionFlowJob is itself a suspend (CoroutineScope) -> Unit, and it restarts
 * UploadStateCollectJob each time the lifecycle reaches STARTED. That job reads the presenter's
 * actionStateFlow and drops an action whose timestamp equals the one just before it. It hands the
 * rest to UploadStateCollector, which updates the views according to the action type. The
 * presenter is read from view.presenter on every action, so it must already be set when collection
 * starts.
 */
package com.base.aicreater.module.baby.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.view.View
import app.common.ToastUtil
import com.base.aicreater.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import app.utils.LogUtil
import app.utils.NetworkMonitor
import contract.IBabyPredictionPresenter
import kotlinx.coroutines.CoroutineScope

class BabyPredictionFlowJob(private val lifecycleOwner: LifecycleOwner, private val view: BabyPredictionView) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the object be passed wherever a suspend block taking a scope is expected; the scope
     * argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = create()


    /**
     * Suspends until the lifecycle is destroyed; each STARTED period starts a fresh collection
     * that is cancelled when the lifecycle falls below STARTED, so views are only touched while
     * visible.
     */
    suspend fun create() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UploadStateCollectJob(lifecycleOwner, view).invoke()
        }
    }

    class UploadStateCollectJob(
        private val lifecycleOwner: LifecycleOwner,
        private val view: BabyPredictionView
    ) : suspend () -> Unit {

        override suspend fun invoke() {
            // With no presenter, or a presenter whose action flow is null, nothing is collected
            // for this STARTED period.
            val stateFlow = (view.presenter as IBabyPredictionPresenter?)?.actionStateFlow ?: return
            stateFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .distinctUntilChanged(UploadStateComparator.instance)
                .collect(UploadStateCollector(view))
        }

        object UploadStateComparator {
            /**
             * Only consecutive actions are compared and only by timestamp, ignoring type and
             * fields: a success at t=1000 followed by a failure at t=1000 drops the failure, so
             * each new action needs a new timestamp to reach the collector.
             */
            val instance: (BabyPredictionPresenter.PredictionAction, BabyPredictionPresenter.PredictionAction) -> Boolean = { old, new ->
                old.timestampMillis == new.timestampMillis
            }
        }

        class UploadStateCollector(private val view: BabyPredictionView) : FlowCollector<BabyPredictionPresenter.PredictionAction> {
            override suspend fun emit(value: BabyPredictionPresenter.PredictionAction) {
                val state = value
                when (state) {
                    is BabyPredictionPresenter.PredictionAction.StartUploadAction -> {
                        // The start action carries no side, so the animation shown follows the
                        // presenter's current selection, while success and failure use the side
                        // stored in the action.
                        if ((view.presenter as IBabyPredictionPresenter).isDadSelected) {
                            view.viewBinding.lottieDadUpload.apply {
                                visibility = View.VISIBLE
                            }
                        } else {
                            view.viewBinding.lottieMomUpload.apply {
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    is BabyPredictionPresenter.PredictionAction.UploadSuccessAction -> {
                        LogUtil.logInfo("Feeling", "uploadImage success action->${state.isDadUpload}")
                        if (state.isDadUpload) {
                            view.viewBinding.lottieDadUpload.apply {
                                visibility = View.GONE
                            }
                        } else {
                            view.viewBinding.lottieMomUpload.apply {
                                visibility = View.GONE
                            }
                        }
                        // The button stays disabled after the first success and is enabled only
                        // when the presenter reports that both uploads succeeded.
                        view.viewBinding.tvPrediction.isEnabled = (view.presenter as IBabyPredictionPresenter).isBothUploadSuccess()
                    }
                    is BabyPredictionPresenter.PredictionAction.UploadFailedAction -> {
                        // A failure always disables prediction and clears both the animation and
                        // the image of the side that failed.
                        view.viewBinding.tvPrediction.isEnabled = false
                        LogUtil.logInfo("Feeling", "uploadImage failed action->${state.isDadUpload}")
                        if (state.isDadUpload) {
                            view.viewBinding.lottieDadUpload.apply {
                                visibility = View.GONE
                            }
                            view.viewBinding.ivDad.setImageResource(R.drawable.transparent_bg)
                        } else {
                            view.viewBinding.lottieMomUpload.apply {
                                visibility = View.GONE
                            }
                            view.viewBinding.ivMom.setImageResource(R.drawable.transparent_bg)
                        }
                        // Lost connectivity takes precedence: when offline the network message is
                        // shown whatever code the action carries.
                        if (!NetworkMonitor.Companion.getInstance().hasConnection()) {
                            ToastUtil.showToast(R.string.string_network_error)
                        } else {
                            // Codes 1001, 1002 and 1003 each map to their own message; any other
                            // code falls back to the reload message.
                            when (state.code) {
                                1003 -> ToastUtil.showToast(R.string.str_ai_baby_upload_pic_no_face)
                                1002 -> ToastUtil.showToast(R.string.str_ai_baby_upload_pic_mult_faces)
                                1001 -> ToastUtil.showToast(R.string.str_ai_baby_upload_pic_larger)
                                else -> ToastUtil.showToast(R.string.str_network_error_reload)
                            }
                        }
                    }
                    is BabyPredictionPresenter.PredictionAction.ReleaseData -> {
                        // Resets both sides at once: gender selection is refreshed, the button
                        // state is recomputed from the presenter, and both animations and images
                        // are cleared.
                        view.updateGenderSelection()
                        view.viewBinding.tvPrediction.isEnabled = (view.presenter as IBabyPredictionPresenter).isBothUploadSuccess()
                        view.viewBinding.lottieDadUpload.apply {
                            visibility = View.GONE
                        }
                        view.viewBinding.lottieMomUpload.apply {
                            visibility = View.GONE
                        }
                        view.viewBinding.ivDad.setImageResource(R.drawable.transparent_bg)
                        view.viewBinding.ivMom.setImageResource(R.drawable.transparent_bg)
                    }
                }
            }
        }
    }
}
