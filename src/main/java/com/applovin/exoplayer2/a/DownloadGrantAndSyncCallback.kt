package com.applovin.exoplayer2.a

import app.wallpaper.adapter.WallpaperDetailAdapter
import com.base.aicreater.R
import com.base.aicreater.module.baby.impl.BabyMakeView
import app.dialog.UploadWaitingDialog
import rx.functions.Func1
import com.permissionx.guolindev.callback.RequestCallback
import app.network.ApiServiceProvider
import app.wallpaper.task.ConfigRefreshTask

// Shared callback: [kind] selects which behaviour runs, [owner] is the object it works on.
class DownloadGrantAndSyncCallback(
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : RequestCallback, WallpaperDetailAdapter.DetailCallback, Func1<Any, Any> {
    /**
     * Permission result for a BabyMakeView (kind is 1): a refusal does nothing. (The callbacks nothing
     * creates stand apart in v0_2Library.)
     */
    override fun onResult(isShow: Boolean, otherPermList: List<String>, foreverList: List<String>) {
        when (kind) {
            1 -> {
                val babyMakeView = (owner as BabyMakeView)
                val activity = babyMakeView.activity
                if (isShow && activity != null) {
                    // The waiting dialog is created once and stored on the view, so later results
                    // reuse it instead of stacking new dialogs.
                    if (babyMakeView.downloadHelper == null) {
                        val waitingDialog = UploadWaitingDialog(activity)
                        waitingDialog.message = waitingDialog.context.getString(R.string.ai_str_downloading)
                        babyMakeView.downloadHelper = waitingDialog
                    }
                    babyMakeView.downloadHelper?.show()
                    babyMakeView.presenter.download()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(i: Any): Any? {
        val taskRepository = owner as ConfigRefreshTask
        // The three parameters (collected, downloaded, browsed) are read in order before the sync
        // request. The response is then flat-mapped through the result mapper.
        return (taskRepository.firstParam as String?).let { first ->
            (taskRepository.secondParam as String?).let { second ->
                (taskRepository.thirdParam as String?).let { third ->
                    taskRepository.repository.let {
                        ApiServiceProvider.getApiService().syncUserData(first, second, third).flatMap(com.applovin.exoplayer2.TrackerAndResultMapper() as Func1<Any?, rx.Observable<Any?>>)
                    }
                }
            }
        }
    }

}
