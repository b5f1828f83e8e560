/*
 * Collects the presenter's UiAction state while the owner is at least STARTED and applies each
 * action to the view. The outer invoke restarts collection every time the lifecycle reaches
 * STARTED and cancels it when the lifecycle falls below STARTED. CollectStateCoroutine resolves
 * the presenter's flow and passes each emission to StateEmitter. StateEmitter replaces the adapter
 * items and previews the first model on FetchDataAction, and shows loading on NetworkErrorAction.
 */
package app.templatedetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.base.aicreater.module.templatedetail.impl.TemplateDetailView
import colors.PlaceholderColors
import app.templatedetail.TemplateDetailPresenter.UiAction
import app.templatedetail.contract.TemplateDetailContract
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

internal class InitFlowObserverCoroutine(
    private val owner: LifecycleOwner,
    private val view: TemplateDetailView
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A fresh collector is built on each restart, so no collection state carries over
            // between STARTED periods.
            CollectStateCoroutine(owner, view)()
        }
    }

    class CollectStateCoroutine(
        private val owner: LifecycleOwner,
        private val view: TemplateDetailView,
    ) {
        suspend operator fun invoke() {
            // With no presenter attached this returns at once, and nothing is collected until the
            // next restart.
            val presenter = view.presenter as TemplateDetailContract? ?: return
            presenter.state?.flowWithLifecycle(owner.lifecycle)?.collect(
                StateEmitter(view),
            )
        }

        class StateEmitter(private val view: TemplateDetailView) : FlowCollector<UiAction?> {
            override suspend fun emit(value: UiAction?) {
                // Null is the state flow's initial value, so it is skipped before any fetch has
                // finished.
                value ?: return
                when (value) {
                    is TemplateDetailPresenter.UiAction.FetchDataAction -> {
                        view.dialog?.dismiss()
                        view.showLoading(loading = false)
                        // Models replace the adapter's existing items rather than being
                        // appended to them.
                        view.adapter?.items?.clear()
                        view.adapter?.items?.addAll(value.models)
                        view.adapter?.notifyDataSetChanged()
                        // Only the first model becomes the selected templateModel and drives the
                        // preview; an empty list leaves both unchanged.
                        if (value.models.isNotEmpty()) {
                            val model = value.models[0]
                            view.templateModel = model
                            // The thumbnail request shows the smaller image while the full one
                            // loads, and placeholder colour 0 covers both loading and failure.
                            Glide.with(view.context)
                                .load(model.imageUrl)
                                .error(PlaceholderColors.placeholderColorAt(0))
                                .thumbnail(Glide.with(view.context).load(model.thumbUrl))
                                .placeholder(PlaceholderColors.placeholderColorAt(0))
                                .centerCrop()
                                .into(view.binding.previewImage)
                        }
                    }
                    is TemplateDetailPresenter.UiAction.NetworkErrorAction -> {
                        view.dialog?.dismiss()
                        view.showLoading(loading = true)
                    }
                }
            }
        }
    }
}
