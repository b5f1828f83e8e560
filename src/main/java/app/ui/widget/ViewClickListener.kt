package app.ui.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.billing.ui.BillingFlowView
import app.common.ToastUtil
import app.debug.UrlInputListener
import app.download.DownloadReporter
import app.report.EventReporter
import settings.SettingPresenter
import app.wallpaper.adapter.WallpaperDetailAdapter
import app.wallpaper.detail.ItemCallback
import com.base.aicreater.module.guide.AiGuideFragmentView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.ui.activity.about.AboutUsActivity
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView
import com.belbera.customizechanger.ui.activity.help.impl.HelpFeedbackView
import com.belbera.customizechanger.ui.activity.setting.impl.SettingView
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import com.belbera.customizechanger.ui.activity.web.WebClientActivity
import com.belbera.customizechanger.ui.fragment.mine.impl.MinePortFolioAllWpFragmentView
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView
import creator.UnfollowDialogListener
import dialogs.ConfirmDialog
import dialogs.InputDialog

// Shared click listener; index selects which target's click handling runs.
class ViewClickListener(val target: Any, val index: Int) : View.OnClickListener {

    /**
     * index picks which cast runs, so target must be the type handled by that branch or the cast
     * throws ClassCastException; any unlisted index, negative included, is treated as the
     * portfolio view.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                (target as AddImageAdapter).run {
                    onAddClick?.invoke()
                }
            }

            1 -> {
                (target as AiGuideFragmentView).run {
                    val vp = viewBinding.viewPager
                    // With no adapter the count is 0, so currentItem never equals -1 and the tap
                    // always advances.
                    val count = vp.adapter?.itemCount ?: 0
                    // The last page ends the guide through the controller instead of moving past
                    // the end.
                    if (vp.currentItem == count - 1) {
                        controller?.onAction()
                    } else {
                        // The placeholder is hidden once, on the first advance.
                        if (viewBinding.placeholder.isVisible) {
                            viewBinding.placeholder.isVisible = false
                        }
                        vp.setCurrentItem(vp.currentItem + 1, true)
                    }
                }
            }

            2 -> {
                (target as CreatorDetailView).run {
                    // When isFollowing() is false the tap only asks for login and changes nothing.
                    if (!presenter.isLoggedIn()) {
                        presenter.openLoginPage()
                    } else {
                        // A followState of 1 goes through a confirmation dialog first; any other
                        // value follows at once without asking.
                        if (followState == 1) {
                            val bd = bundleOf("source" to "author_homepage")
                            EventReporter.reportEventBundle(
                                MWApplication.instance,
                                "cancel_fellow_btn_click",
                                bd
                            )
                            val dialog = ConfirmDialog(activity).apply {
                                title = activity.getString(R.string.unfollow)
                                message = activity.getString(R.string.cancel_follow_message)
                                rightText = activity.getString(R.string.cancel)
                            }
                            // The listener is set after construction because it needs the dialog
                            // it belongs to.
                            dialog.listener = UnfollowDialogListener(this, dialog)
                            dialog.show()
                        } else {
                            val bd = bundleOf("source" to "author_homepage")
                            EventReporter.reportEventBundle(
                                MWApplication.instance,
                                "fellow_btn_click",
                                bd
                            )
                            presenter.updateFollow(true)
                        }
                    }
                }
            }

            3 -> {
                (target as HelpFeedbackView).apply {
                    // TextUtils.isEmpty also treats null as empty, so nothing is copied and no
                    // toast shows.
                    if (!TextUtils.isEmpty(feedbackEmail)) {
                        val ctx = activity
                        val text = feedbackEmail
                        val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE)
                                as ClipboardManager
                        // The package name is only the clip label; the email is the content.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(ctx.packageName, text))
                        ToastUtil.showToast(R.string.copy_success)
                    }
                }
            }

            4 -> {
                (target as SettingView).run {
                    // presenter must be a SettingPresenter, or the cast throws.
                    val activity = (presenter as SettingPresenter).mActivity
                    ContextCompat.startActivity(
                        activity,
                        Intent(activity, AboutUsActivity::class.java),
                        null
                    )
                }
            }

            5 -> {
                (target as SubscribeActivityView).run {
                    (presenter as BillingFlowView).hideLoading()
                }
            }

            6 -> {
                (target as WallpaperDetailAdapter.BaseViewHolder).run {
                    // The report is sent before the cache check, so every tap is reported whatever
                    // happens next; a missing category reports 0.
                    DownloadReporter.report(
                        adapter.presenter.category?.id ?: 0L,
                        wallpaper,
                        "bt_downlond",
                        adapter.presenter.source,
                        adapter.presenter.fromPage,
                        wallpaper.downLoad_method,
                    )
                    // An uncached wallpaper leads to a permission request, or does nothing when no
                    // listener is set; a cached one is only recorded and confirmed.
                    if (!adapter.presenter.isWallpaperCached()) {
                        val listener = adapter.listener
                        if (listener != null) {
                            WallpaperDetailFragmentView.requestWallpaperPermission(
                                (listener as ItemCallback).view, false
                            )
                        }
                    } else {
                        adapter.presenter.recordDownload()
                        ToastUtil.showToast(R.string.download_succeed)
                    }
                }
            }

            7 -> {
                (target as InputDialog).run {
                    listener?.let {
                        val input = this@run.input.text.toString()
                        // Empty input shows a toast and leaves only the let block, so no page
                        // opens.
                        if (TextUtils.isEmpty(input)) {
                            ToastUtil.showToast("请输入访问的网址")
                            return@let
                        }
                        (it as UrlInputListener).activity.run {
                            val bundle = Bundle().apply {
                                putString("url", input)
                                putString("title", "测试")
                            }
                            WebClientActivity.start(this@run, bundle)
                        }
                    }
                }
            }

            else -> {
                (target as MinePortFolioAllWpFragmentView).run {
                    // The flag is set before refresh() so it is already in place when the refresh
                    // runs.
                    firstLoad = true
                    // The presenter reloads from page 1 (MinePortfolioPresenter.showDetailProgress).
                    presenter.showDetailProgress()
                }
            }
        }
    }
}
