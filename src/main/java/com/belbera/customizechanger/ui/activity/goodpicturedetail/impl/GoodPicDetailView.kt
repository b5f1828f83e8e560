/*
 * Shows a set of pictures in a grid where the user checks items and batch-downloads them, with a
 * progress dialog while the download runs. The set to show is a JSON string in
 * GoodPicDetailActivity.sPageTag, parsed once through setImageLazy; if it is absent, the activity
 * finishes at start. Item clicks, long clicks and header buttons go to GoodPic listener objects.
 * The presenter reports back through the contract methods, which drive the dialog, and which drive
 * the header and bottom bar through checkedCount and selectedCount. onDestroy clears sPageTag, so
 * a later parse yields null.
 */
package com.belbera.customizechanger.ui.activity.goodpicturedetail.impl

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import com.belbera.customizechanger.R
import com.belbera.customizechanger.bean.SetImageBean
import com.belbera.customizechanger.bean.WallpaperBean
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity
import com.belbera.customizechanger.ui.dialog.DownloadProgressDialog
import constant.PictureConstants
import goodpic.GoodPicClickListener
import goodpic.GoodPicDetailPresenter
import goodpic.GoodPicLongClickListener
import goodpic.GoodPicSelectListener
import goodpicadapter.GoodPicAdapter
import goodpiccontract.GoodPicDetailContract
import kotlinx.coroutines.launch
import mvp.BaseMvpView
import theme.ThemeManager
import util.DisplayUtils
import app.common.ToastUtil

open class GoodPicDetailView : BaseMvpView<GoodPicDetailPresenter>(), GoodPicDetailContract {
    @BindView(R.id.btn_back)
    @JvmField
    var mBack: ImageView? = null

    @BindView(R.id.txt_title)
    @JvmField
    var mTitleView: TextView? = null

    @BindView(R.id.txt_state)
    @JvmField
    var mTitleState: TextView? = null

    @BindView(R.id.lotDown)
    @JvmField
    var mLotDown: TextView? = null

    @BindView(R.id.recycler_view)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.layout_multi_select)
    @JvmField
    var mBottomView: View? = null

    @BindView(R.id.layout_title)
    @JvmField
    var mViewGroup: ViewGroup? = null


    @JvmField
    var adapter: GoodPicAdapter? = null

    /**
     * Compared with checkedCount in updateBottomState, and its value is the number shown in the
     * download label.
     */
    @JvmField
    var selectedCount = 0

    @JvmField
    var spanCount = 3

    /**
     * Tracks the header button: true when it reads cancel selection, false when it reads select
     * all.
     */
    @JvmField
    var allSelected = true

    /**
     * When true, onBatchResult finishes the activity after a batch; onDestroy resets it.
     */
    @JvmField
    var finishOnResult = false

    @JvmField
    var checkedCount = 0

    /**
     * Built on first use, so a page that never downloads creates no dialog; the dialog cannot be
     * dismissed by back or by an outside tap.
     */
    @JvmField
    val downloadDialogLazy: Lazy<DownloadProgressDialog> = lazy {
        DownloadProgressDialog(activity).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    @JvmField
    val setImageLazy: Lazy<SetImageBean?> = lazy(SetImageSupplier)

    /**
     * activity 不为空且未被回收
     */
    @JvmField
    val activityLazy: Lazy<FragmentActivity?> = lazy {
        val current = activity
        if (current != null && !current.isFinishing && !current.isDestroyed) {
            current as FragmentActivity
        } else {
            null
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_good_pic_detail
    override fun initViews() {
        // Without a parsed set there is nothing to show, so the page closes before binding
        // anything.
        if (setImageBean == null) {
            activity!!.finish()
            return
        }

        mBack?.setOnClickListener(
            GoodPicClickListener(
                this,
                0
            )
        )

        mTitleView?.text = setImageBean?.name ?: ""
        mTitleState?.setText(R.string.cancel_select)

        (mViewGroup?.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = DisplayUtils.getStatusBarHeight(activity)
        }.also {
            mViewGroup?.layoutParams = it
        }

        // Created before initLayoutManager runs and attached to the RecyclerView afterwards.
        adapter = GoodPicAdapter(activity!!).apply {
            onItemClick = GoodPicSelectListener(this@GoodPicDetailView)
            onItemLongClick = GoodPicLongClickListener(this@GoodPicDetailView)
        }

        initLayoutManager()

        mRecyclerView?.adapter = adapter
        mTitleState?.setOnClickListener(
            GoodPicClickListener(
                this,
                1
            )
        )
        mLotDown?.setOnClickListener(
            GoodPicClickListener(
                this,
                2
            )
        )

        // Loading runs in the activity's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed, and it never starts if the activity was already finishing or destroyed.
        activityLazy.value?.lifecycleScope?.launch {
            presenter.loadGoodPicDetail(this@GoodPicDetailView)
        }
    }

    open fun initLayoutManager() {
        // The theme is applied before the column count is computed.
        ThemeManager.getInstance().applyTheme(activity)
        // 计算列数
        spanCount = SpanCountAndProfileEventHelper.goodPictureSpanCount(activity)
        val layoutManager = GridLayoutManager(activity, spanCount)
        mRecyclerView?.layoutManager = layoutManager
    }

    /**
     * Rebuilds the header and bottom bar from the two counters. checkedCount 5 with selectedCount
     * 5 gives cancel selection and an enabled download label showing 5. checkedCount 5 with
     * selectedCount 2 gives select all and a download label showing 2, and selectedCount 0
     * disables download. checkedCount 0 disables the header button and hides the bottom bar.
     */
    fun updateBottomState() {
        if (checkedCount > 0) {
            mTitleState?.isEnabled = true
            mBottomView?.visibility = View.VISIBLE

            if (checkedCount == selectedCount) {
                allSelected = true
                mTitleState?.setText(R.string.cancel_select)
                mLotDown?.isEnabled = true
                mLotDown?.text = activity!!.getString(R.string.download) +
                        activity!!.getString(
                            R.string.lot_download_hint,
                            selectedCount.toString()
                        )
            } else {
                allSelected = false
                mTitleState?.setText(R.string.select_all)
                if (selectedCount == 0) {
                    mLotDown?.isEnabled = false
                    mLotDown?.setText(R.string.download)
                } else {
                    mLotDown?.isEnabled = true
                    mLotDown?.text = activity!!.getString(R.string.download) +
                            activity!!.getString(
                                R.string.lot_download_hint,
                                selectedCount.toString()
                            )
                }
            }
        } else {
            mTitleState?.isEnabled = false
            mTitleState?.setText(R.string.select_all)
            mLotDown?.isEnabled = false
            mLotDown?.setText(R.string.download)
            mBottomView?.visibility = View.GONE
        }
    }

    override fun onItemDeselected(item: WallpaperBean?) {
        // checkedCount always drops by one; selectedCount drops only when the item is still
        // flagged as selected.
        checkedCount--
        if (item?.isSelected == true) {
            selectedCount--
        }
    }

    override fun onBatchResult(successCount: Int, failCount: Int) {
        // The whole list is redrawn because a batch may change any item, and the bar is recomputed
        // before the toast.
        adapter?.notifyDataSetChanged()
        updateBottomState()
        if (finishOnResult) {
            activityLazy.value?.finish()
        }
        // With no failures only the success count is shown; otherwise both counts are shown.
        if (failCount == 0) {
            ToastUtil.showText(activity!!.getString(R.string.lot_down_hint, successCount.toString()))
        } else {
            ToastUtil.showText(
                activity!!.getString(
                    R.string.lot_down_hint_part,
                    successCount.toString(),
                    failCount.toString()
                )
            )
        }
    }

    override val setImageBean: SetImageBean?
        get() = getSetImage()

    override fun setDownloadMax(maxProgress: Int) {
        // Each dialog setter stores the value on the dialog and also pushes it to the progress bar
        // or message view when that view is non-null.
        downloadDialog.apply {
            this.maxProgress = maxProgress
        }.progressBar?.apply {
            setMax(maxProgress)
        }
    }

    override fun dismissDownloadDialog() {
        // Show and dismiss check isShowing first, so repeated calls do nothing extra; both create
        // the dialog on first use.
        if (downloadDialog.isShowing) {
            downloadDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finishOnResult = false
        // Clearing the static tag makes SetImageSupplier return null for any later read.
        GoodPicDetailActivity.sPageTag = null
    }

    override fun showDownloadDialog() {
        if (!downloadDialog.isShowing) {
            downloadDialog.show()
        }
    }

    override fun setDownloadProgress(progress: Int) {
        downloadDialog.apply {
            currentProgress = progress
        }.progressBar?.apply {
            setProgress(progress)
        }
    }

    override fun setDownloadText(text: String?) {
        downloadDialog.apply {
            statusText = text
        }.messageView?.apply {
            setText(text)
        }
    }

    fun loadWallpapers(data: List<WallpaperBean>, isRefresh: Boolean) {
        // The list goes to the presenter before the request. A refresh passes type 12288 and
        // anything else 8192, together with the source name and the source URLs.
        presenter.wallpapers = data
        val type = if (isRefresh) {
            12288
        } else {
            8192
        }
        presenter.requestWallpapers(
            type,
            activity!!.getString(R.string.deer_picture_source),
            *PictureConstants.PICTURE_SOURCE_URL
        )
    }

    /**
     * Returns the cached parse, so changes to sPageTag after the first read are not seen.
     */
    fun getSetImage(): SetImageBean? = setImageLazy.value

    val downloadDialog: DownloadProgressDialog
        get() = downloadDialogLazy.value

}
