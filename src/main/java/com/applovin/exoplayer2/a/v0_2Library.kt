/*
 * Routes callbacks from a permission request, a database cursor, a listener list and a wallpaper
 * list onto the object in b, which each callback casts to the type it needs. onResult treats b as
 * a MirrorDetailView and either starts saving the pager's current image or asks the user to turn
 * storage access on. apply records every cursor row as a dropped event in a ChatMessageStore.
 * onWallpaperSelected reports the click and hands it to the fragment's presenter. invoke uses a to
 * choose between a_2.h and pushing a ChartState value. If b does not match the callback used, the
 * cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a

import app.wallpaper.adapter.WallpaperAdapter
import app.wallpaper.adapter.WallpaperDetailAdapter
import ads.AnalyticsBridge
import android.database.Cursor
import androidx.viewpager2.widget.ViewPager2
import chart.ChartEvents
import chart.ChartState
import com.applovin.exoplayer2.l.p_2
import com.base.aicreater.R
import com.base.aicreater.bean.FusedImageBean
import com.base.aicreater.module.baby.impl.BabyMakeView
import com.base.aicreater.module.mirrordetail.MirrorDetailActivity
import com.base.aicreater.module.mirrordetail.MirrorDetailView
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView
import app.utils.CoroutineLauncher
import app.dialog.UploadWaitingDialog
import events.DroppedEvent
import eventstore.ChatMessageStore
import app.reflect2.ActivityUtils
import app.facedialog.ConfirmCancelDialog
import app.facedialog.LoadingDownDialog
import app.imageload.PicturePreloader
import app.mirror.detail.ClearCacheAction
import app.mirror.detail.DownloadFailAction
import app.mirror.detail.DownloadSuccessAction
import app.mirror.detail.MirrorSaveState
import app.mirror.detail.SaveFileBlock
import app.misc.AdCallback
import permission.PermissionResultCallback
import queue.ActionQueue
import rx.functions.Func1
import app.wallpaper.task.ConfigRefreshTask
import app.common.ToastUtil

/*
 * Callbacks that R8 merged into DownloadGrantAndSyncCallback and that nothing in the tree creates, kept apart from the app's kinds
 * (the baby download grant and the user-data sync): the mirror detail's storage grant (MirrorDetailView now
 * asks PermissionX itself), the wallpaper list click (WallpaperFragmentView now handles it), the transport
 * event store's dropped-event cursor and the embedded ExoPlayer's listener event.
 */
internal class v0_2Library(
    @JvmField val b: Any,
    @JvmField val a: Int,
) : p_2.a_2<Any?>, PermissionResultCallback, ChatMessageStore.CursorCallback,
    ActionQueue.Callback2,
    WallpaperAdapter.WallpaperSelectedListener {
    override fun onResult(isShow: Boolean, otherPermList: ArrayList<String>, foreverList: ArrayList<String>) {
        // Every value of a reaches the single else branch, so b must be a MirrorDetailView
        // whenever onResult is called.
        when (a) {
            else -> {
                val mirrorDetailView = (b as MirrorDetailView)
                if (isShow) {
                    (mirrorDetailView.helper.value as LoadingDownDialog).show()
                    val currentItem = (mirrorDetailView.mBinding.pagerView as ViewPager2).currentItem
                    val list = MirrorSaveState.items
                    // Guards against a pager position past the saved items. With 3 items and
                    // current item 3, the save is abandoned with a failure toast.
                    if (currentItem >= list.size) {
                        (mirrorDetailView.helper.value as LoadingDownDialog).dismiss()
                        ToastUtil.show(R.string.ai_str_down_fail)
                    } else {
                        val bean2 = list[(mirrorDetailView.mBinding.pagerView as ViewPager2).currentItem] as FusedImageBean
                        val presenter = mirrorDetailView.presenter
                        val url = bean2.url
                        val onSuccess = DownloadSuccessAction(mirrorDetailView)
                        val onFail = DownloadFailAction(mirrorDetailView)
                        // Nothing is launched if a save is already running, or if the presenter's
                        // activity is not a MirrorDetailActivity. Otherwise the SaveFileBlock runs
                        // in that activity's lifecycle scope, and its job is kept in
                        // presenter.saveJob.
                        if (!presenter.isSaving) {
                            val activity = presenter.activity
                            if (activity is MirrorDetailActivity) {
                                presenter.saveJob = CoroutineLauncher.launch(
                                    ActivityUtils.lifecycleScope(activity),
                                    SaveFileBlock(presenter, url, onSuccess, onFail)
                                )
                            }
                        }
                    }
                } else {
                    // On denial, a confirm and cancel dialog asks the user to open storage access,
                    // with ClearCacheAction as its listener.
                    val title = mirrorDetailView.context.getString(R.string.string_please_open_storage_permission_title)
                    val msg = mirrorDetailView.context.getString(R.string.string_please_open_storage_permission)
                    val confirmDialog = ConfirmCancelDialog(mirrorDetailView.context)
                    confirmDialog.cancelText = confirmDialog.context.getString(R.string.string_think_about_later)
                    confirmDialog.confirmText = confirmDialog.context.getString(R.string.string_setting_now)
                    confirmDialog.listener = ClearCacheAction
                    confirmDialog.titleText = title
                    confirmDialog.msgText = msg
                    confirmDialog.show()
                }
            }
        }
    }

    override fun apply(cursor: Any): Any? {
        val store = b as ChatMessageStore
        val cursor = cursor as Cursor
        // For each row, column 0 is read as an int and column 1 as a string, and the pair is
        // recorded with reason MESSAGE_TOO_OLD. An empty cursor records nothing, and the callback
        // returns null in every case.
        while (cursor.moveToNext()) {
            val topicId: Int = cursor.getInt(0)
            val messageId: String? = cursor.getString(1)
            store.recordDroppedEvent(topicId, DroppedEvent.Reason.MESSAGE_TOO_OLD, messageId)
        }
        return null
    }

    override fun onWallpaperSelected(wallpaper: WallpaperBean, position: Int) {
        val wallpaperFragmentView = (b as WallpaperFragmentView)
        PicturePreloader.getInstance().preloadBean(wallpaper)
        // The presenter's current category id goes into the click report alongside both derived
        // categories. The same two categories are then passed to onWallpaperClick, so the report
        // and the click handling use identical values.
        val ab_custom = wallpaperFragmentView.presenter.currentCategory().id
        val eventCategory1 = wallpaperFragmentView.getCategory2(wallpaper)
        val eventCategory2 = wallpaperFragmentView.resolveCategory(wallpaper)
        AnalyticsBridge.reportWallpaperClick(wallpaper, eventCategory1, eventCategory2, ab_custom)
        AnalyticsBridge.reportWallpaperType(wallpaper.type)
        // The types of the items before the selected one are read, the result is not used
        for (i in 0..<position) {
            wallpaperFragmentView.adapter.items[i].type.equals("ad")
        }
        wallpaperFragmentView.presenter.onWallpaperClick(wallpaper, eventCategory1, eventCategory2)
    }

    override fun invoke(p0: Any?) {
        when (a) {
            // Kind 0 hands b and the listener to a_2.h. Any other kind pushes the ChartState's
            // currentValue into the listener through onValueChanged.
            0 -> a_2.h(b as b_2.a_2, p0 as b_2)
            else -> {
                val state = b as ChartState
                (p0 as ChartEvents.SdkEventListener).onValueChanged(state.currentValue)
            }
        }
    }
}
