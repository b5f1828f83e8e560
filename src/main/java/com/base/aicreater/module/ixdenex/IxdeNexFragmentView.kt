/*
 * Shows the adapter's pages in a ViewPager2 sized to a 3:4 page and scaled so neighbouring pages
 * show at the sides, along with a photo-select button and a network-error overlay with retry. The
 * binding is lateinit and only assigned in createCustomView, so that must run before onViewCreated
 * or any other method here. onViewCreated sizes the pager and installs page transformers. It swaps
 * in a custom-speed layout manager through reflection, then attaches the adapter and click
 * listeners. It also subscribes to the presenter's LiveData and a flow via the view lifecycle
 * owner. A main-thread handler advances the pager every 5 s until unbind clears it, releases the
 * holders' players and dismisses the upload dialog.
 */
package com.base.aicreater.module.ixdenex

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ixdenex.CartoonListUpdater
import app.ixdenex.DismissAfterConfirmListener
import app.ixdenex.DismissAfterSelectListener
import app.ixdenex.FlowObserverCoroutine
import app.ixdenex.InitAction
import app.ixdenex.LiveDataObserver
import app.ixdenex.PageChangeListener
import app.ixdenex.IxdeNexPresenter
import c4.CartoonAdapter
import com.base.aicreater.R
import com.base.aicreater.utils.`ViewPager2Utils$ScrollSpeedManger` as ScrollSpeedManger
import com.base.aicreater.widget.StatusBar
import com.youth.banner.transformer.ScaleInTransformer
import ui.PresenterFragment
import app.binding.IxdeNexBinding
import app.binding.NetErrorBinding
import app.utils.getStatusBarHeight
import app.utils.LogUtil
import app.facedialog.ConfirmCancelDialog
import app.facedialog.LoadingDialog
import app.media.store.MediaBean
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import app.dialog.PicChannelDialog
import app.dialog.UploadWaitingDialog
import androidx.fragment.app.FragmentActivity
import app.reflect2.MiscUtils
import kotlinx.coroutines.launch

class IxdeNexFragmentView : PresenterFragment<IxdeNexPresenter>() {

    companion object {
        /**
         * The dialog is created once per fragment and reused; title and message are overwritten on
         * every call, so the last call's text is what shows.
         */
        fun showTipDialog(view: IxdeNexFragmentView, title: String, content: String) {
            if (view.tipDialog == null){
                view.tipDialog = ConfirmCancelDialog(view.requireActivity()).apply {
                    leftText = context.getString(R.string.string_think_about_later)
                    rightText = context.getString(R.string.string_setting_now)
                    rightCallback = InitAction.INSTANCE
                }
            }

            view.tipDialog?.apply {
                this.title = title
                this.message = content
                show()
            }
        }
    }

    lateinit var binding: IxdeNexBinding
    lateinit var adapter: CartoonAdapter
    /**
     * Built on first access with no locking, so it must be touched on the main thread and only
     * while an activity is attached.
     */
    private val helperLazy = lazy(LazyThreadSafetyMode.NONE) { LoadingDialog(requireActivity()) }
    val scrollHelper: LoadingDialog by helperLazy
    @JvmField var loadingHelper :PicChannelDialog ? = null
    private var tipDialog :ConfirmCancelDialog ? = null
    @JvmField var photoPicker: MediaBean? = null
    @JvmField var loadingDialog: UploadWaitingDialog? = null

    private var activityBasic: FragmentActivity? = null
    @JvmField var firstLoad = true

    /**
     * Side margin in pixels, subtracted twice from the screen width before the page size is
     * fitted.
     */
    private val horizontalPadding:Int = MiscUtils.dpToPx(30)
    // 前后两张图片的间隔
    private val pageSpacing: Int = 16
    // 宽高比
    private val aspectRatio: Double = 3.0/4

    override fun getLayoutId() = R.layout.fragment_cartoon_face

    override fun onViewCreated() {
        activityBasic = requireActivity()

        // Worked example at density 3 on 1080x2340 with a 72 px status bar: finalW = 1080 - 180 =
        // 900, height = 2340 - 72 - 597 = 1671, widthBasedOnH = 1253.25, so the width fits and
        // finalH = 900 / 0.75 = 1200.
        val screenW = Resources.getSystem().displayMetrics.widthPixels
        var finalW = screenW - horizontalPadding * 2
        val height =
            Resources.getSystem().displayMetrics.heightPixels - requireActivity().getStatusBarHeight() - MiscUtils.dpToPx(
                199
            )

        // 按宽高比计算单页尺寸，宽度放不下时以高度为基准
        val finalH: Int
        val widthBasedOnH = height * aspectRatio
        // When the padded width is taller than the available height allows at 3:4, the height
        // becomes the limit and the width is shrunk to match instead.
        if (finalW <= widthBasedOnH) {
            finalH = (finalW / aspectRatio).toInt()
        } else {
            finalW = widthBasedOnH.toInt()
            finalH = height
        }

        // 单页两侧剩余宽度
        val disposableWidth = (screenW - finalW) / 2f
        // dp spacing
        val itemSpace = (disposableWidth / requireActivity().resources.displayMetrics.density + 0.5f).toInt()
        // The pager is only resized when the fitted height differs from the available height, as
        // in the example, where it becomes 1200 px.
        if (height != finalH) {
            val layoutParams = binding.viewPager2.layoutParams
            layoutParams.height = finalH
            binding.viewPager2.layoutParams = layoutParams
        }
        LogUtil.logDebug("IxdeNexFragmentView","itemSpace = $itemSpace")

        val viewPager2 = binding.viewPager2
        // Part of the side gap left after the 16 dp page margin; in the example 30 - 16 = 14.
        val pageOffset = itemSpace - pageSpacing
        viewPager2.setPageTransformer(CompositePageTransformer().apply {
            if (pageSpacing > 0) {
                addTransformer(MarginPageTransformer(MiscUtils.dpToPx(pageSpacing)))
            }
            // Pages away from the centre are scaled down to 0.85 on top of the margin.
            addTransformer(ScaleInTransformer(0.85f))
        })

        // Padding adds the margin back, so it equals the full side gap: 14 + 16 = 30 dp, 90 px in
        // the example; with no positive offset the inner list gets no padding.
        val mPaddingStart = if (pageOffset > 0) MiscUtils.dpToPx(pageOffset + pageSpacing) else 0
        val mPaddingEnd = mPaddingStart

        val pagerChild = viewPager2.getChildAt(0) as RecyclerView
        //设置padding
        if (viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            //上下滑动
            pagerChild.setPadding(viewPager2.paddingLeft, mPaddingStart, viewPager2.paddingRight, mPaddingEnd)
        } else {
            //左右滑动
            pagerChild.setPadding(mPaddingStart, viewPager2.paddingTop, mPaddingEnd, viewPager2.paddingBottom)
        }
        // Lets the neighbouring pages draw inside the padding so they show at the sides of the
        // centred page.
        pagerChild.clipToPadding = false

        // update scroll speed
        val viewPager = binding.viewPager2
        // Any reflection or cast failure is only printed, leaving the pager with whatever state
        // the steps before the failure left it in.
        try {
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)

            val mLayoutManager = ScrollSpeedManger(viewPager,recyclerView.layoutManager as LinearLayoutManager?)
            recyclerView.setLayoutManager(mLayoutManager)


            // ViewPager2 and its page-transformer and scroll-event helpers each hold their own
            // layout manager reference; all three are pointed at the new manager so they work from
            // the same one the RecyclerView now uses.
            val mLayoutManagerField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
            mLayoutManagerField.setAccessible(true)
            mLayoutManagerField.set(viewPager, mLayoutManager)

            val mPageTransformerAdapterField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
            mPageTransformerAdapterField.setAccessible(true)
            val mPageTransformerAdapter = mPageTransformerAdapterField.get(viewPager)
            if (mPageTransformerAdapter != null) {
                val layoutManagerField = mPageTransformerAdapter.javaClass.getDeclaredField("mLayoutManager")
                layoutManagerField.setAccessible(true)
                layoutManagerField.set(mPageTransformerAdapter, mLayoutManager)
            }

            val mScrollEventAdapterField = ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
            mScrollEventAdapterField.setAccessible(true)
            val mScrollEventAdapter = mScrollEventAdapterField.get(viewPager)
            if (mScrollEventAdapter != null) {
                val layoutManagerField = mScrollEventAdapter.javaClass.getDeclaredField("mLayoutManager")
                layoutManagerField.setAccessible(true)
                layoutManagerField.set(mScrollEventAdapter, mLayoutManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The adapter starts with no data; the observers below fill it from the presenter.
        adapter = CartoonAdapter(null)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(PageChangeListener(this))

        // Chinese locales show the image title; every other language shows the text title in a
        // font loaded from assets.
        val currentLanguage = requireActivity().resources.configuration.locale.language
        if (currentLanguage.lowercase() == "zh") {
            binding.ivTitle.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        } else {
            val typeface = Typeface.createFromAsset(requireActivity().assets, "ttf/Arial_Black.ttf")
            binding.tvTitle.typeface = typeface
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivTitle.visibility = View.GONE
        }


        binding.tvSelectPhoto.setOnClickListener(ActionClickListener(this,1))
        binding.includeNetErr.retryButton.setOnClickListener(PageClickListener(this,1))

        // Observers are bound to the view lifecycle owner, so they stop with the view rather than
        // with the fragment.
        presenter.animeTypes.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, CartoonListUpdater(this)))
        presenter.loadingState.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, DismissAfterSelectListener(this)))
        presenter.uploadState.observe(fragment.viewLifecycleOwner, LiveDataObserver(0, DismissAfterConfirmListener(this)))


        // This runs in the view's lifecycle scope, so it stops when this fragment's view is
        // destroyed.
        activityOrNull?.let {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                FlowObserverCoroutine(this@IxdeNexFragmentView).start()
            }
        }
    }

    override fun createCustomView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Inflated without a parent, so the root's layout params come from whoever attaches it.
        val root = inflater!!.inflate(R.layout.fragment_cartoon_face, null, false)
        val id = R.id.ViewNetErr
        val ViewNetErr = root.findViewById<FrameLayout>(id) ?: throw missingView(root, id)
        val id2 = R.id.includeNetErr
        val view1 = root.findViewById<View>(id2) ?: throw missingView(root, id2)
        val includeNetErr = NetErrorBinding.bind(view1)
        val id3 = R.id.ivTitle
        val ivTitle = root.findViewById<ImageView>(id3) ?: throw missingView(root, id3)
        val id4 = R.id.llBannerWrapper
        // These two views are looked up only to fail early if they are missing; the binding does
        // not keep them.
        root.findViewById<LinearLayout>(id4) ?: throw missingView(root, id4)
        val id5 = R.id.statusBar
        root.findViewById<StatusBar>(id5) ?: throw missingView(root, id5)
        val id6 = R.id.titleViewHolder
        val titleViewHolder = root.findViewById<View>(id6) ?: throw missingView(root, id6)
        val id7 = R.id.tvSelectPhoto
        val tvSelectPhoto = root.findViewById<TextView>(id7) ?: throw missingView(root, id7)
        val id8 = R.id.tvTitle
        val tvTitle = root.findViewById<TextView>(id8) ?: throw missingView(root, id8)
        val id9 = R.id.viewPager2
        val viewPager2 = root.findViewById<ViewPager2>(id9) ?: throw missingView(root, id9)
        binding = IxdeNexBinding(
            root as ConstraintLayout, ViewNetErr, includeNetErr,
            ivTitle, titleViewHolder,
            tvSelectPhoto, tvTitle, viewPager2
        )
        return binding.root
    }

    private fun missingView(root: View, id: Int): NullPointerException {
        return NullPointerException ("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }

    /**
     * Pending auto-scroll tasks are removed before the players are released, and each holder's
     * player is nulled so it cannot be released twice.
     */
    override fun unbind() {
        super.unbind()
        dismissLoadingDialog()
        handler.removeCallbacksAndMessages(null)
        adapter.holders.forEach { holder ->
            holder.player?.apply {
                releaseMediaPlayer(true)
            }
            holder.player = null
        }
        activityBasic = null
    }

    @JvmField var handler = Handler(Looper.getMainLooper())
    /**
     * Each run shows its page and queues the next index 5 s later, so scrolling continues until
     * the handler is cleared.
     */
    inner class AutoScrollTask(private val position: Int) : Runnable {
        override fun run() {
            binding.viewPager2.setCurrentItem(position, true)
            handler.postDelayed(AutoScrollTask(position + 1), 5000)
        }
    }

    fun setNetErrorVisible(visible: Boolean) {
        binding.ViewNetErr.visibility = if (visible) View.VISIBLE else View.GONE
        // Hides or shows both the container and the included view's root, so both must agree for
        // the error view to appear.
        binding.includeNetErr.rootView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun startAutoScroll() {
        // Clearing first keeps only one chain of tasks; from page 2 it shows 3 after 5 s, 4 after
        // 10 s and so on.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(AutoScrollTask(binding.viewPager2.currentItem + 1), 5000)
    }

    fun dismissLoadingDialog() {
        // Safe to call when no dialog exists or it is already hidden.
        loadingDialog?.apply { if (isShowing) dismiss() }
    }
}
