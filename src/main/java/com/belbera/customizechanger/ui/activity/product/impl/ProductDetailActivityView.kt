/*
 * MVP view for a product detail screen, reading its widgets from the act_product_detail layout on
 * the host context. initViews logs a show event, sets up pull-to-refresh and load-more, wires the
 * click listeners, asks the presenter to load the product and configures the WebView. The
 * presenter then reports back through showProductDetail, showNetworkError, showToastMessage and
 * finishRefresh. showProductDetail fills the banner pager, price, sales count, shipping text and
 * an HTML description. The banner adapter and page callback live in fields, so repeated loads
 * reuse the adapter and swap the callback.
 */
package com.belbera.customizechanger.ui.activity.product.impl

import app.network.ApiClientConfig
import adapter.BannerAdapter
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2
import clipboard.ClipboardClickListener
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.StickerProductBannerBean
import com.belbera.customizechanger.bean.StickerShopDetailBean
import com.belbera.customizechanger.widget.FontTextview
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.ProductDetailPresenter
import contract.ProductDetailView
import listener.BannerPageChangeCallback
import listener.ProductDetailCallback
import listener.ProductDetailClickListener
import o0.ExportMenuListener
import mvp.BaseMvpView
import refresh.CheerRankFooter
import refresh.CheerRankHeader
import storage.StorageUtils
import app.common.ToastUtil
import analytics.EventTracker

class ProductDetailActivityView : BaseMvpView<ProductDetailPresenter>(),
    ProductDetailView {

    /**
     * Each lookup runs once, on first access, and its result is cached, so none of these may be
     * read before the layout is inflated on context.
     */
    private val mContentLayout by lazy { context.findViewById<ConstraintLayout>(R.id.content) }
    private val mRefreshLayout by lazy { context.findViewById<SmartRefreshLayout>(R.id.refresh) }
    private val mBack by lazy { context.findViewById<AppCompatImageView>(R.id.iv_back) }
    private val mViewPager2 by lazy { context.findViewById<ViewPager2>(R.id.vp) }
    private val mBannerIndex by lazy { context.findViewById<AppCompatTextView>(R.id.tv_index) }
    private val mAmount by lazy { context.findViewById<FontTextview>(R.id.tv_amount) }
    private val mSaleNum by lazy { context.findViewById<AppCompatTextView>(R.id.tv_sales_num) }
    private val mName by lazy { context.findViewById<AppCompatTextView>(R.id.tv_name) }
    private val mExpress by lazy { context.findViewById<AppCompatTextView>(R.id.tv_express) }
    private val mSubtitle by lazy { context.findViewById<AppCompatTextView>(R.id.tv_description) }
    private val mWebView by lazy { context.findViewById<WebView>(R.id.web_view) }
    private val mBottomArea by lazy { context.findViewById<ConstraintLayout>(R.id.layout_bottom) }
    private val mConsult by lazy { context.findViewById<AppCompatTextView>(R.id.tv_consult) }
    private val mBuyNow by lazy { context.findViewById<AppCompatTextView>(R.id.tv_buy_now) }
    private val mNetworkError by lazy { context.findViewById<Group>(R.id.networkError) }
    private val mTextReload by lazy { context.findViewById<AppCompatTextView>(R.id.reload) }

    /**
     * Kept so the previous callback can be unregistered before a new one is registered on the next
     * load.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var bannerAdapter: BannerAdapter? = null

    /**
     * Shows either the error group with its reload button, or the refresh area and bottom bar,
     * never both; reload is re-enabled on every call.
     */
    override fun showNetworkError(isShow: Boolean) {
        mTextReload.isEnabled = true
        mNetworkError.visibility = if (isShow) View.VISIBLE else View.GONE
        mRefreshLayout.visibility = if (isShow) View.GONE else View.VISIBLE
        mBottomArea.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun showProductDetail(shopDetailInfo: StickerShopDetailBean) {
        shopDetailInfo.toString()
        val bannerList = shopDetailInfo.imageUrls
        // The adapter is attached to the pager only on the first load; later loads reuse it and
        // replace its items.
        if (bannerAdapter == null) {
            bannerAdapter = BannerAdapter()
            mViewPager2.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = bannerAdapter
            }
        }
        // When imageUrls is null, the pager, index text and callback keep whatever the previous
        // load set.
        bannerList?.let { list ->
            pageChangeCallback?.let { mViewPager2.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = BannerPageChangeCallback(list, this@ProductDetailActivityView)
            mViewPager2.registerOnPageChangeCallback(pageChangeCallback!!)
            // The counter starts at the first page, so a list of 3 URLs shows "1/3".
            mBannerIndex.text = "1/" + list.size
            val items = arrayListOf<StickerProductBannerBean>()
            list.forEach {
                val item = StickerProductBannerBean(it)
                items.add(item)
            }

            // Replaces the adapter's items in place and redraws everything with
            // notifyDataSetChanged.
            bannerAdapter?.apply {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
        mAmount.text = shopDetailInfo.price
        mSaleNum.text =
            context.resources.getString(R.string.product_detail_sales_num, shopDetailInfo.soldNum.toString())
        mName.text = shopDetailInfo.name
        // Free-shipping text is the default; it is replaced only when a shipping fee is present
        // and above zero.
        var expressText = context.resources.getString(R.string.express_free)
        val shipping = shopDetailInfo.shipping
        shipping?.apply {
            // These are string comparisons, done character by character: "10.00".compareTo("0.00")
            // is positive because '1' > '0', and "0.00" against itself gives 0, which keeps the
            // free text.
            if (fee != null && fee.compareTo("0.00") > 0) {
                // A positive freeAmount selects the message with both the fee and the
                // free-shipping threshold; otherwise the message shows only the fee.
                expressText = if (freeAmount.compareTo("0.00") > 0) {
                    context.resources.getString(
                        R.string.product_detail_shipping_fee,
                        fee,
                        freeAmount
                    )
                } else {
                    context.resources.getString(
                        R.string.product_detail_shipping_fee_no_free,
                        fee
                    )
                }
            }
        }
        mExpress.text = expressText
        // Both buttons get new listeners on every load, so the buy button always holds the most
        // recently shown detail bean.
        mConsult.setOnClickListener(ProductDetailClickListener(this, 2))
        mBuyNow.setOnClickListener(
            ClipboardClickListener(
                this,
                shopDetailInfo
            )
        )

        // The description is inserted into a ql-editor div as raw HTML; the stylesheet and script
        // addresses are passed through ApiClientConfig.serverUrl first.
        val html: String = "<!DOCTYPE html>" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<link rel=\"stylesheet\" href=\"" + ApiClientConfig.serverUrl("https://static.example/mywallpaper/h5/style/quill.core.css?v=1.6.9") + "\"/>" +
                "<link rel=\"stylesheet\" href=\"" + ApiClientConfig.serverUrl("https://static.example/mywallpaper/h5/style/control.css?v=1.6.9") + "\"/>"+
                "<script type=\"text/javascript\" src=\"" + ApiClientConfig.serverUrl("https://static.example/mywallpaper/h5/js/control.js?v=1.6.9") + "\"></script>"+
                "<title>商品详情</title>" +
                "</head>" +
                "<body>" +
                "<div class=\"ql-editor\">" + shopDetailInfo.desc + "</div>" +
                "</body>" + "</html>"

        // With a null base URL the page loads under about:blank, so only absolute links inside
        // desc can be resolved.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun showToastMessage() {
        ToastUtil.show(R.string.network_error)
    }

    /**
     * Ends the refresh header animation once the presenter finishes a reload.
     */
    override fun finishRefresh() {
        mRefreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told only after the base view has run its own teardown.
        presenter.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_product_detail
    }

    override fun initViews() {
        // The goods id is logged as a string under "goodsid" with the goodsdetail_show event.
        val goodsId = presenter.getGoodsId()
        val bundle = Bundle()
        bundle.run {
            putString("goodsid", goodsId.toString())
        }
        EventTracker.logEvent(MWApplication.instance, "goodsdetail_show", bundle)
        // Both gestures are enabled; the callbacks constructed with 0 and 1 report refresh and
        // load-more to this view.
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setRefreshHeader(CheerRankHeader(context))
        mRefreshLayout.setRefreshFooter(
            CheerRankFooter(context).apply {
                setMsg(context.getString(R.string.vip_bottom_more))
            })
        mRefreshLayout.setOnRefreshListener(ProductDetailCallback(this, 0))
        mRefreshLayout.setOnLoadMoreListener(ProductDetailCallback(this, 1))

        // post queues the listener on the main thread to run after the current message, once mBack
        // is attached.
        mBack.post(ExportMenuListener(this))
        mBack.setOnClickListener(ProductDetailClickListener(this, 0))
        mTextReload.setOnClickListener(ProductDetailClickListener(this, 1))

        // The detail request goes out here, so showProductDetail or showNetworkError arrives later
        // through the presenter.
        presenter.loadProductDetail()
        mWebView.apply {
            val settings: WebSettings = mWebView.settings
            // JavaScript must be on for the control.js script in the generated page to run.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            //缩放至屏幕的大小
            settings.loadWithOverviewMode = true
            //缩放操作
            settings.textZoom = 100
            settings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
            settings.builtInZoomControls = false //设置内置的缩放控件。若为false，则该WebView不可缩放
            settings.displayZoomControls = false //隐藏原生的缩放控件
            //其他细节操作
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true //设置适应Html5
            settings.databaseEnabled = true
            settings.setAppCacheEnabled(true) //开启缓存
            // The app cache is stored under the directory returned by StorageUtils.getCachePath
            // for this context.
            settings.setAppCachePath(StorageUtils.getCachePath(context))
            settings.allowFileAccess = true //设置可以访问文件
            settings.savePassword = false //不保存密码
            settings.loadsImagesAutomatically = true //自动加载图片
            settings.defaultTextEncodingName = "utf-8" //设置编码格式
        }
    }
}
