/*
 * Handles taps for several screens with one listener: kind chooses the action and the type that
 * target is cast to before the action runs. The actions close dialogs, refresh the creator and
 * set-image screens, hide the soft keyboard, or open a creator's detail page.
 */
package com.applovin.impl.adview.activity.b

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.telbelio.TelbeLioManageDialog
import app.wallpaper.adapter.WallpaperDetailAdapter
import cache.WallpaperListCache
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperModel
import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView
import com.prisanex.dialog.WallpaperHintDialog
import dialogs.ShareDialog
import sticker.edit.SoftInputPanel

/**
 * Shared click listener: kind selects the handler and the type target is cast to. Any value other than 2,
 * 4, 5, 6, 7 and 8 dismisses a WallpaperHintDialog. (The kinds nothing creates stand apart in CreatorPageAndKeyboardHideClickListenerLibrary.)
 */
class CreatorPageAndKeyboardHideClickListener(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {
    @Override
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val dialog = target as TelbeLioManageDialog
                // If no cancel listener is set, the tap does nothing.
                dialog.onCancelListener?.invoke()
            }
            5 -> {
                val holder = target as WallpaperDetailAdapter.BaseViewHolder
                val activity: Activity? = holder.adapter.presenter.mActivity
                // The presenter's bean list is stored in the shared cache before leaving only when
                // the host is the wallpaper detail screen; other hosts skip the caching.
                if (activity is WallpaperDetailActivity) {
                    val model = activity.mPresenter as WallpaperModel
                    WallpaperListCache.getInstance().put(model.beanList)
                }
                val bundle = Bundle()
                // The author for the holder's wallpaper is passed under the key creator_info.
                bundle.putParcelable("creator_info", holder.adapter.presenter.ensureAuthor(holder.wallpaper))
                CreatorDetailActivity.start(holder.adapter.context, bundle)
            }
            4 -> {
                val panel = target as SoftInputPanel
                // The clicked view itself is hidden first. The keyboard is then closed through the
                // edit text's window token, and HIDE_NOT_ALWAYS leaves a keyboard that was forced
                // open still showing.
                view.visibility = View.GONE
                val activity: Activity = panel.activity
                val editText: View = panel.editText
                (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                    editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            6 -> {
                (target as ShareDialog).dismiss()
            }
            7 -> {
                val fragmentView = target as CreatorAllWpFragmentView
                // The flag is set first, so it is already true when refresh runs.
                fragmentView.isRefresh = true
                fragmentView.presenter.refresh()
            }
            8 -> (target as SetImageFragmentView).refreshData()
            else -> {
                (target as WallpaperHintDialog).dismiss()
            }
        }
    }
}
