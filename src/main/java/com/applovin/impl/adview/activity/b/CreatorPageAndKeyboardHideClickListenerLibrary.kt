/*
 * Dispatches a click by kind: kinds 0 and 1 hand the target and view to static handlers, and kind
 * 3 retries the template page's load when the network is up. Any other kind does nothing.
 */
package com.applovin.impl.adview.activity.b

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.telbelio.TelbeLioManageDialog
import app.utils.NetworkMonitor
import app.wallpaper.adapter.WallpaperDetailAdapter
import cache.WallpaperListCache
import com.base.aicreater.R
import com.base.aicreater.module.template.TemplateView
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperModel
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView
import com.prisanex.dialog.WallpaperHintDialog
import dialogs.ShareDialog
import app.common.ToastUtil

/*
 * Clicks that R8 merged into CreatorPageAndKeyboardHideClickListener and that nothing in the tree creates, kept apart from the app's kinds:
 * AppLovin ad-view and mediation-debugger clicks (library), the AI template page's retry (TemplateView
 * sets no such listener).
 */
internal class CreatorPageAndKeyboardHideClickListenerLibrary(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    @Override
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null target through; a target of another type throws
                // ClassCastException.
                a_2.e(
                    target as a_2?, view)
            }
            1 -> com.applovin.impl.mediation.debugger.ui.a.e_2.a(
                target as com.applovin.impl.mediation.debugger.ui.a.e_2?, view)
            // Retry only starts with a connection; otherwise a network error toast shows and the
            // page is left as it is.
            3 -> {
                // Unlike kinds 0 and 1 this cast is non-null, so a null target throws.
                val templateView = target as TemplateView
                if (NetworkMonitor.instance.isConnected()) {
                    templateView.showLoading()
                    templateView.presenter.reload()
                } else {
                    ToastUtil.show(R.string.string_network_error)
                }
            }
        }
    }
}
