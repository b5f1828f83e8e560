/*
 * Turns the presenter's upload outcomes into UI by collecting its action StateFlow while the
 * hosting activity is alive. For each action it closes the loading dialog first, then either opens
 * the cartoon creation screen or shows an error toast. start suspends until the activity is
 * destroyed or the calling coroutine is cancelled, and it does nothing when no activity is
 * attached.
 */
package app.ixdenex

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.aicreater.module.cartoon.CartoonCreateActivity
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class FlowObserverCoroutine(private val view: IxdeNexFragmentView) {
    suspend fun start() {
        // The block restarts each time the activity reaches CREATED again. A new StateFlow
        // collector receives the current value, so the latest non-null action is handled again on
        // each restart.
        view.activityOrNull?.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Stops without collecting if the presenter is not a IxdeNexPresenter or it has no
            // state flow.
            val presenter = view.presenter as? IxdeNexPresenter ?: return@repeatOnLifecycle
            val state = presenter.state ?: return@repeatOnLifecycle
            // flowWithLifecycle uses its default STARTED state here, so actions are delivered only
            // while the activity is started. filterNotNull drops the initial null held by the
            // presenter.
            state.flowWithLifecycle(view.activityOrNull!!.lifecycle).filterNotNull().distinctUntilChanged().collect { action ->
                when (action) {
                    is IxdeNexPresenter.PresenterAction.UploadImageSuccessAction -> {
                        view.dismissLoadingDialog()
                        val activity = view.activityOrNull
                        // If the activity is gone by the time success arrives, the dialog is still
                        // dismissed but no screen is opened.
                        if (activity != null) {
                            val bundle = Bundle().apply {
                                putParcelable("mediaInfo", action.mediaInfo)
                                putString("md5", action.uploadImage.md5)
                            }
                            val intent = Intent(activity, CartoonCreateActivity::class.java).apply {
                                putExtras(bundle)
                            }
                            ContextCompat.startActivity(activity, intent, null)
                        }
                    }

                    is IxdeNexPresenter.PresenterAction.UploadImageNoFaceAction -> {
                        view.dismissLoadingDialog()
                        ToastUtil.showToast(R.string.str_face_discern_err)
                    }

                    is IxdeNexPresenter.PresenterAction.UploadImageFailedAction -> {
                        view.dismissLoadingDialog()
                        ToastUtil.showToast(R.string.string_upload_failed)
                    }

                    is IxdeNexPresenter.PresenterAction.NetworkErrorAction -> {
                        view.dismissLoadingDialog()
                        ToastUtil.showToast(R.string.string_network_error)
                    }
                }
            }
        }
    }
}
