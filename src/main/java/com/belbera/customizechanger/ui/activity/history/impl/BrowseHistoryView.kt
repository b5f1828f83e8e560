/*
 * Screen that shows the browse history inside the shared wallpaper list fragment. It attaches that
 * fragment with a category argument and sets up the toolbar's back button and title.
 */
package com.belbera.customizechanger.ui.activity.history.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base2.PlainObjectBase
import mine.MineWallpaperFragment
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.Category
import com.belbera.customizechanger.widget.MWToolbar
import ui.PresenterActivity

class BrowseHistoryView : PresenterActivity<PlainObjectBase>() {

    /**
     * Lazy, so the view lookup runs only after the layout has been inflated.
     */
    private val toolbar by lazy { activity.findViewById<MWToolbar>(R.id.toolbar) }

    override fun getLayoutId(): Int {
        return R.layout.activity_browse_history
    }

    override fun initView() {
        // Fragments need a FragmentActivity host; otherwise the content area stays empty, but the
        // toolbar is still set up.
        if (activity is FragmentActivity) {
            val bundle = Bundle()
            val category = Category(1, "browse", activity.resources.getString(2131886518))
            bundle.putParcelable("category", category)
            val beginTransaction = (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            val fragment: Fragment = MineWallpaperFragment()
            fragment.arguments = bundle
            // The tag lets this instance be found later through findFragmentByTag.
            beginTransaction.add(R.id.content, fragment, "browse_history")
            beginTransaction.commit()
        }
        // Throws if the layout has no view with this id.
        toolbar!!.setBackButtonVisible(true)
        toolbar!!.setTitle(R.string.browse_history)
    }
}
