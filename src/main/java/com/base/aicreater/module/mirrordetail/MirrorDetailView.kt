/*
 * Shows a pager of mirror items with a page counter, and downloads the current item once a storage
 * or media permission is granted. inflateBinding builds and stores the binding, and initView and
 * updateTitle read it, so inflation must come first. initView wires a back click that finishes the
 * activity and sets up the pager through PagerSetupBlock. It then opens the pager at
 * MirrorSaveState.selectedIndex and sets the counter from that index. unbind cancels the
 * presenter's job.
 */
package com.base.aicreater.module.mirrordetail

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.permissionx.guolindev.PermissionX
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.StatusPanelBinding
import com.base.aicreater.R
import com.base.telrevo.base.AiSmartActivityView
import com.base.aicreater.widget.StatusBar
import app.facedialog.LoadingDownDialog
import app.mirror.detail.MirrorPresenter
import app.mirror.detail.MirrorSaveState
import app.mirror.detail.PageChangeListener
import app.mirror.detail.PagerSetupBlock
import ai.multitype.MultiTypeAdapter
import app.utils.ClickListeners
import app.utils.LogUtil

class MirrorDetailView : AiSmartActivityView<MirrorPresenter>() {

    /**
     * Assigned only in inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: StatusPanelBinding

    @JvmField
    var pageAdapter: PageChangeListener? = null

    @JvmField
    val helper: Lazy<LoadingDownDialog> = lazy {
        LoadingDownDialog(this@MirrorDetailView.activity)
    }

    override fun inflateBinding(inflater: LayoutInflater): StatusPanelBinding {
        val root = inflater.inflate(R.layout.activity_mirror_detail, null, false)
        val i = com.base.aicreater.R.id.mirrorDetailIvBack
        val view = ViewBindings.findChildViewById<ImageView>(root, i)
        // Each required child is looked up by ID, and a missing one stops inflation with its
        // resource name in the message.
        if (view == null) throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i)))
        val i2 = com.base.aicreater.R.id.mirrorDetailStatusBar
        val view2 = ViewBindings.findChildViewById<StatusBar>(root, i2)
        if (view2 == null) throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i2)))
        val i3 = com.base.aicreater.R.id.mirrorDetailTvDownload
        val view3 = ViewBindings.findChildViewById<AppCompatTextView>(root, i3)
        if (view3 == null) throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i3)))
        val i4 = com.base.aicreater.R.id.mirrorDetailTvTitle
        val view4 = ViewBindings.findChildViewById<TextView>(root, i4)
        if (view4 == null) throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i4)))
        val i5 = com.base.aicreater.R.id.mirrorDetailVp2
        val view5 = ViewBindings.findChildViewById<ViewPager2>(root, i5)
        if (view5 == null) throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(i5)))
        // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
        this@MirrorDetailView.mBinding = StatusPanelBinding(
            root as ConstraintLayout,
            view as ImageView,
            view2 as StatusBar,
            view3 as AppCompatTextView,
            view4 as TextView,
            view5 as ViewPager2
        )
        return this@MirrorDetailView.mBinding
    }


    override fun unbind() {
        super.unbind()
        // The job is nullable, so when no job was started the cancel is skipped.
        presenter.job?.cancel()
    }

    override fun initView() {
        ClickListeners.setThrottledClickListener(
            mBinding.imageView
        ) {
            activity.finish()
        }
        val pagerView = (mBinding.viewPager2 as ViewPager2)
        val pagerSetup = PagerSetupBlock(this@MirrorDetailView)
        val adapter = MultiTypeAdapter()
        // The adapter is configured before it is attached to the pager on the next line.
        pagerSetup.invoke(adapter, pagerView)
        pagerView.adapter = adapter
        (mBinding.viewPager2 as ViewPager2).setCurrentItem(MirrorSaveState.selectedIndex, false)
        updateTitle(MirrorSaveState.selectedIndex)
        ClickListeners.setThrottledClickListener(
            mBinding.titleText
        ) {
            val act = activity
            // The click does nothing unless the host is a MirrorDetailActivity, because
            // PermissionX is initialised with that activity.
            if (act is MirrorDetailActivity) {
                // On API 33 and above READ_MEDIA_IMAGES is requested; on older versions
                // WRITE_EXTERNAL_STORAGE is requested.
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                PermissionX.init(act).permissions(permission).request { allGranted, _, _ ->
                    if (!allGranted) {
                        // A denial ends the click silently, and no download starts.
                        return@request
                    }
                    // currentItem is read when the permission result arrives, so the download uses
                    // the page shown at that moment.
                    presenter.download((mBinding.viewPager2 as ViewPager2).currentItem)
                }
            }
        }
    }

    fun updateTitle(index: Int) {
        // The index is zero-based; index 0 with 5 items gives "1/5". An empty list still gives
        // "1/0".
        val title = (index + 1).toString() + "/" + MirrorSaveState.items.size
        LogUtil.logDebug("MirrorDetailView", "setTitle => $title")
        (mBinding.textView as TextView).text = title
    }

    
}
