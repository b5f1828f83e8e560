package app.actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.ToastUtil
import com.base.aicreater.R
import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView
import com.base.aicreater.module.baby.impl.BabyMakeView
import com.belbera.customizechanger.ui.activity.guide.impl.GuidanceActivityView
import com.belbera.customizechanger.ui.activity.popular.impl.PopularActivityView
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WpDetailCallback
import com.belbera.customizechanger.widget.StateLayout
import app.dialog.PicChannelDialog
import app.telbelio.TelbeLioManageDialog
import app.tasks2.EventDispatcher
import app.utils.NetworkMonitor
import app.wallpaper.adapter.WallpaperDetailAdapter
import app.wallpaper.detail.ItemCallback
import dialogs.ShareDialog

/**
 * One listener shared by many views: type picks the branch, and target must be the class that
 * branch casts to, or onClick throws ClassCastException.
 */
class ClickDispatcher(
    private val target: Any,
    private val type: Int
) : View.OnClickListener{

    override fun onClick(v: View?) {
        // Kind 4 (the sticker text panel) stands apart in ClickDispatcherLibrary. Any type other than 0 to 8 falls to the StateLayout branch; a null retryListener or
        // target makes that click do nothing.
        when (type){
            0->{
                (target as IxdeNexRecordFragmentView).let {
                    // Reloads only when connected; otherwise the error view is left showing and a
                    // toast asks the user to retry.
                    if(NetworkMonitor.Companion.getInstance().hasConnection()){
                        it.showNetError(false)
                        it.loadData()
                    }else{
                        ToastUtil.show(R.string.network_error_reload)
                    }
                }
            }
            1->{
                (target as BabyMakeView).let {
                    // Retry: the presenter submits or polls the task again.
                    it.presenter.handleMake()
                }
            }
            2->{
                (target as PicChannelDialog).let {
                    // Dismisses first, so the callback runs with the dialog already closed.
                    it.dismiss()
                    it.onChannelSelected?.invoke(PicChannelDialog.PicChannel.TAKE_PHOTO)
                }
            }
            3->{
                (target as TelbeLioManageDialog).let {
                    it.onBackgroundListener?.invoke()
                }
            }
            5->{
                (target as GuidanceActivityView).let {
                    it.activity.finish()
                }
            }
            6->{
                (target as SubscribeActivityView).let {
                    it.activity.finish()
                }
            }
            7->{
                (target as WallpaperDetailAdapter.BaseViewHolder).let {
                    // A null listener or detailCallback makes the click do nothing.
                    it.adapter.listener?.let { it1 ->
                        (it1 as ItemCallback).view.helper?.let { it2 ->
                            (it2 as WpDetailCallback).activity.let {
                                it.guideEnabled = false
                                it.viewPager.setCurrentItem(1,true)
                            }
                        }

                    }
                }
            }
            8->{
                (target as ShareDialog).let {
                    val link = it.linkButton.text.toString()
                    val clipboard: ClipboardManager = it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The label "text" is only a description; the copied content is the link
                    // button's text.
                    val clip: ClipData = ClipData.newPlainText("text", link)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show(R.string.wap_copy_success)
                }
            }
            else->{
                (target as StateLayout).let {
                    (it.listener as EventDispatcher?)?.target?.let {
                        (it as PopularActivityView).loadData()
                    }
                }
            }
        }
    }


}
