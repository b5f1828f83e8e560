package cartoon

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.aicreater.module.cartoon.CartoonCreateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/**
 * Follows the cartoon result screen's presenter while the screen is started: templates fill the
 * list and the selected one is made at once; a made cartoon is revealed; failures show the reload
 * state; a download ends with a toast.
 */
class CartoonTaskObserverJob(private val view: CartoonCreateView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = view.fragmentActivity ?: return
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            view.presenter.stateFlow.filterNotNull().collect { action ->
                when (action) {
                    is CartoonCreatePresenter.Action.FetchCartoonTemplateListSuccessAction -> {
                        view.templateAdapter.items = ArrayList<Any>(action.templates)
                        view.templateAdapter.notifyDataSetChanged()
                        view.presenter.getSelectedTask()?.let { view.presenter.submitTask(it) }
                    }

                    is CartoonCreatePresenter.Action.FetchCartoonTemplateListFailedAction -> view.showReloadState()

                    is CartoonCreatePresenter.Action.NetWorkErrorAction -> {
                        view.helper?.dismiss()
                        ToastUtil.showToast(R.string.string_network_error)
                        view.showReloadState()
                    }

                    is CartoonCreatePresenter.Action.SubmitTaskSuccessAction -> {
                        // A result of a style the user has left since is kept but not shown.
                        if (action.cartoonResult == view.presenter.getSelectedTask()) {
                            view.showResult(action.cartoonResult)
                        }
                    }

                    is CartoonCreatePresenter.Action.SubmitTaskFailedAction -> {
                        if (action.cartoonResult == view.presenter.getSelectedTask()) {
                            view.showReloadState()
                        }
                    }

                    is CartoonCreatePresenter.Action.DownLoadSuccessAction -> {
                        view.helper?.dismiss()
                        ToastUtil.showToast(R.string.ai_str_down_suc)
                    }

                    is CartoonCreatePresenter.Action.DownLoadFailedAction -> {
                        view.helper?.dismiss()
                        ToastUtil.showToast(R.string.ai_str_down_fail)
                    }
                }
            }
        }
    }
}
