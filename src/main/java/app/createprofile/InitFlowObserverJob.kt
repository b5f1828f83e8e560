/*
 * Turns each Action emitted by the presenter's UI-state flow into changes on the
 * CreateProfileView: create-button state, the scan animation on the selected-image delegate, the
 * photo and failed-photo lists, the waiting dialog, toasts, EventBus posts and finishing the
 * activity. Collection runs inside repeatOnLifecycle, so it starts each time the owner reaches
 * STARTED and is cancelled when it drops below. The waiting dialog is kept in view.coverHelper:
 * StartCreateProfileAction creates and shows it, and the failure and success actions dismiss it.
 * List changes are always made on the adapters' item lists before notifyDataSetChanged is called.
 */
package app.createprofile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.createprofile.CreateProfilePresenter.Action
import app.dialog.UploadWaitingDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.common.ToastUtil
import app.ui.widget.SelectedImageAdapter
import com.base.aicreater.R
import com.base.aicreater.module.createprofile.CreateProfileView
import com.base.aicreater.utils.AiEventEmptyMsg
import com.base.aicreater.utils.AiEventMsg

class InitFlowObserverJob(
    private val owner: LifecycleOwner,
    private val view: CreateProfileView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; lifecycle scoping comes from repeatOnLifecycle in run, which
     * lets the job be passed wherever a suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // This call suspends until the owner's lifecycle is destroyed, so run does not return
        // while the screen is alive.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // If the presenter or its flow is null, nothing is collected for this STARTED cycle;
            // flowWithLifecycle gates collection on the same lifecycle once more.
            view.presenter?.getUiState()?.let { flow ->
                flow.flowWithLifecycle(owner.lifecycle).collect { action ->
                    when (action) {
                        // A null action, such as an empty initial state, changes nothing.
                        null -> {}

                        is Action.StartUploadAction -> {
                            // The button stays disabled until a NotifyDataAction reports a
                            // finished upload with at least one picture that was not rejected.
                            view.viewBinding.createProfile.isEnabled = false
                            // The scan animator lives on the delegate registered for the
                            // selected-item layout; when no delegate is registered, the animation
                            // is left untouched.
                            val selectedImageAdapter =
                                view.photoAdapter?.viewTypeDelegates?.get(R.layout.layout_image_selected_item) as SelectedImageAdapter?
                            selectedImageAdapter?.let {
                                (it.scanAnimator.value as android.animation.ValueAnimator).removeAllUpdateListeners()
                                // Earlier update listeners are removed, then "is_scan" true is
                                // saved into the item states before the animator starts, so the
                                // items render as scanning.
                                it.adapter.saveItemStates(Bundle().apply {
                                    putBoolean("is_scan", true)
                                })
                                (it.scanAnimator.value as android.animation.ValueAnimator).start()
                            }
                        }

                        is Action.UploadFailedAction -> {
                            // An upload failure only closes the waiting dialog and shows the
                            // message; the photo list is refreshed by the NotifyDataAction sent
                            // before it.
                            view.coverHelper?.dismiss()
                            ToastUtil.show(action.msg)
                        }

                        is Action.UploadSuccessAction -> {
                            ToastUtil.show(action.msg)
                        }

                        is Action.NotifyDataAction -> {
                            val selectedImageAdapter =
                                view.photoAdapter?.viewTypeDelegates?.get(R.layout.layout_image_selected_item) as SelectedImageAdapter?
                            selectedImageAdapter?.let {
                                (it.scanAnimator.value as android.animation.ValueAnimator).removeAllUpdateListeners()
                                // This reverses StartUploadAction: "is_scan" is set to false and
                                // the animator is paused rather than cancelled.
                                it.adapter.saveItemStates(Bundle().apply {
                                    putBoolean("is_scan", false)
                                })
                                (it.scanAnimator.value as android.animation.ValueAnimator).pause()
                            }
                            action.selectPics?.let { selectPics ->
                                // media type 3: rejected picture
                                var uploadSuccessPics =
                                    selectPics.filter { info -> info.mediaType != 3 }
                                        .toMutableList()
                                // Type 1 pictures that are still waiting count as well, since only
                                // type 3 is filtered out. For example, with isUploadFinish true
                                // and 12 picks of which 2 are rejected, 10 remain: uploadSuccess
                                // is true and the add item is left out.
                                val uploadSuccess =
                                    action.isUploadFinish && uploadSuccessPics.size >= 1
                                view.photoAdapter?.items?.let { items ->
                                    items.clear()
                                    // keep the "add" item while fewer than 10 pictures are shown
                                    if (uploadSuccessPics.size < 10) {
                                        items.add(0, view.addImageItem)
                                    }
                                    // The pictures are inserted at index 0, ahead of the add item,
                                    // so the add item ends up last. With 4 pictures the list
                                    // becomes 4 pictures followed by the add item.
                                    items.addAll(0, uploadSuccessPics)
                                }
                                view.photoAdapter?.notifyDataSetChanged()
                                view.viewBinding.createProfile.isEnabled = uploadSuccess
                                // The cover is shown over the button whenever creation is not
                                // allowed.
                                view.viewBinding.createProfileCover.visibility =
                                    if (uploadSuccess) View.GONE else View.VISIBLE
                                view.viewBinding.createProfile.text = if (uploadSuccess) {
                                    view.requireActivity()
                                        .getString(R.string.string_create_my_profile)
                                } else {
                                    view.requireActivity().getString(R.string.string_select_limit)
                                }
                                if (!uploadSuccess) {
                                    // Once the upload has finished with nothing usable, taps on
                                    // the cover go to an UploadMinLimitClickListenerThree; while
                                    // the upload is still running, the cover's listener is
                                    // cleared.
                                    if (action.isUploadFinish) {
                                        view.viewBinding.createProfileCover.setOnClickListener(
                                            UploadMinLimitClickListenerThree()
                                        )
                                    } else {
                                        view.viewBinding.createProfileCover.setOnClickListener(null)
                                    }
                                }

                                val uploadFailedPics =
                                    selectPics.filter { info -> info.mediaType == 3 }
                                        .toMutableList()
                                // Rejected pictures replace the secondary adapter's contents. When
                                // there are none, that list keeps its previous items.
                                if (uploadFailedPics.size != 0) {
                                    view.adapter?.items?.let {
                                        // The contains check makes sure failedItem is appended
                                        // only once, even across repeated notifications.
                                        if (!it.contains(view.failedItem)) {
                                            it.add(view.failedItem)
                                            view.adapter?.notifyDataSetChanged()
                                        }
                                    }
                                    view.secondaryAdapter?.items?.let {
                                        it.clear()
                                        it.addAll(uploadFailedPics)
                                    }
                                    view.secondaryAdapter?.notifyDataSetChanged()
                                }
                            }
                        }

                        is Action.StartCreateProfileAction -> {
                            // The dialog is created once and reused for later create attempts.
                            if (view.coverHelper == null) {
                                val context = view.requireActivity()
                                view.coverHelper = UploadWaitingDialog(context)
                            }
                            view.coverHelper?.show()
                        }

                        is Action.CreateProfileSuccessAction -> {
                            view.coverHelper?.dismiss()
                            // The event posted depends on whether the presenter reports the upload
                            // as finished: AiEventMsg 7 carries action.cyteLin, otherwise
                            // AiEventEmptyMsg 11 is posted. The activity finishes in both cases.
                            if (view.presenter.isUploadFinished()) {
                                EventBus.getDefault().post(
                                    AiEventMsg(
                                        7,
                                        action.cyteLin
                                    )
                                )
                            } else {
                                EventBus.getDefault().post(
                                    AiEventEmptyMsg(11)
                                )
                            }
                            view.requireActivity()?.finish()
                        }

                        is Action.CreateProfileFailedAction -> {
                            view.coverHelper?.dismiss()
                            ToastUtil.show(action.msg)
                        }

                        is Action.UploadCountAction -> {
                            // The count is passed through to the view unchanged.
                            view.showSelectedCount(action.count)
                        }

                        is Action.UserAlreadyCreatedProfileAction -> {
                            // If a profile already exists, AiEventMsg 12 is posted, a toast is
                            // shown and the activity closes. Otherwise the presenter is asked to
                            // submit the profile.
                            if (action.created) {
                                EventBus.getDefault().post(
                                    AiEventMsg(12, null)
                                )
                                ToastUtil.show(R.string.str_already_had_face_data)
                                view.requireActivity()?.finish()
                            } else {
                                view.presenter.submitProfile()
                            }
                        }
                    }
                }
            }
        }
    }
}
