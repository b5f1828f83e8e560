/*
 * Applies the detail presenter's state to the detail view while the owner is at least STARTED.
 * observe must be called from a coroutine, since repeatOnLifecycle suspends it, restarts
 * collection each time the owner returns to STARTED and cancels it when the owner drops below. A
 * data action hides the error view, refills the adapter and, when models exist, shows the first
 * one as the background and as a face-cropped avatar. An error action shows the error view. Both
 * actions dismiss the loading dialog first.
 */
package ai.templatedetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import colors.PlaceholderColors
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import app.dorderio.FaceRectTransform
import lottemplate.LotTemplatePresenter

class LotTemplateDetailViewObserver(
    private val owner: LifecycleOwner,
    private val view: LotTemplateDetailView
) {

    suspend fun observe() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeState()
        }
    }

    private suspend fun observeState() {
        (view.presenter as LotTemplatePresenter?)?.let {
            it.state
                .flowWithLifecycle(owner.lifecycle)
                .collect { state ->
                    state?.let {
                        when(state) {
                             is LotTemplateDetailPresenter.LotTemplateDetailAction.FetchDataAction -> {
                                 view.loadingDialog?.dismiss()
                                 view.setNetErrorVisible(false)
                                 // Models replace the adapter's existing items rather than
                                 // being appended to them.
                                 view.templateAdapter?.items?.clear()
                                 view.templateAdapter?.items?.addAll(state.models)
                                 view.templateAdapter?.notifyDataSetChanged()
                                 // An empty list still clears the adapter but leaves templateModel
                                 // and both images as they were.
                                 if (state.models.isNotEmpty()) {
                                     view.templateModel = state.models[0]
                                     // The background shows the thumbnail while the full image
                                     // loads, and uses the first placeholder colour both while
                                     // loading and on failure.
                                     Glide.with(view.activity)
                                        .load(state.models[0].imageUrl)
                                        .thumbnail(Glide.with(view.activity).load(state.models[0].thumbUrl))
                                        .placeholder(PlaceholderColors.placeholderColorAt(0))
                                        .error(PlaceholderColors.placeholderColorAt(0))
                                        .centerInside()
                                        .into(view.viewBinding.backgroundView)
                                     view.templateModel?.let { model ->
                                         Glide.with(view.activity)
                                             .load(model.imageUrl)
                                             .transform(FaceRectTransform(view.templateModel!!))
                                             .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                             .into(view.viewBinding.avatarView)
                                     }
                                 }
                             }
                            is LotTemplateDetailPresenter.LotTemplateDetailAction.NetworkErrorAction -> {
                                view.loadingDialog?.dismiss()
                                // The adapter's items are left unchanged; only the error view is
                                // shown.
                                view.setNetErrorVisible(true)
                            }
                        }
                    }
                }
        }
    }

}
