/*
 * Picks one action by kind and casts the captured object to the type that kind expects, so a
 * capture of the wrong type fails with ClassCastException only when the action runs. Kind 11 does
 * most of the work: it sizes the subscription screen's list and expandable area from measured view
 * heights, wires up the banner, the billing list and the click listeners, starts the badge sweep
 * and the card pulse, and builds the clickable title text. Kinds 9, 12 and 13 each hand off to a
 * single presenter or view call, and any other kind does nothing.
 */
package app.dispatch

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import app.subscribe.SubscribeBannerAdapter
import app.subscribe.AnimatorEndListener
import app.subscribe.ContactClickListener
import app.subscribe.HelpClickListener
import app.subscribe.PageChangeListener
import app.subscribe.ProductSelector
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import app.facedialog.ClickHandler
import app.ui.widget.ViewClickListener
import app.actions.ClickDispatcher
import com.belbera.customizechanger.ui.activity.subscribe.impl.SubscribeActivityView
import com.belbera.customizechanger.ui.fragment.mine.impl.MineFragmentView
import kotlin.jvm.internal.Ref
import app.wallpaper.detail.MovWallpaperPresenter
import app.baby.prediction.BabyMakePresenter

/*
 * Runs one of several posted actions on the captured object; `kind` selects which.
 */
class SwitchRunnable(val capture: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The baby making screen's poll: the record is queried again.
            9 -> (capture as BabyMakePresenter).startPolling()
            11 -> {
                val subscribeView = capture as SubscribeActivityView
                // The SKU list's minimum height comes from a dimension resource; getDimension
                // returns a float in pixels, and toInt drops the fraction.
                subscribeView.getRvSkuDetail().minimumHeight =
                    subscribeView.activity.resources.getDimension(2131165922).toInt()
                // The expandable area gets whatever height the card and a fixed dimension leave in
                // the content view: a 2000 px content view, a 600 px card and a 120 px dimension
                // give 1280. These are measured heights, so before layout they read 0 and the
                // result can be negative.
                val minHeight =
                    subscribeView.getContentView().height -
                    (subscribeView.cardView.value as android.view.View).height -
                    subscribeView.activity.resources.getDimension(2131165902).toInt()
                subscribeView.getExpandView().layoutParams.height = -2
                subscribeView.getExpandView().minHeight = minHeight
                // requestLayout makes the new height and minimum height take effect on the next
                // layout pass.
                subscribeView.getExpandView().requestLayout()
                // The presenter loads the product list (SubscribePresenter.onPaySuccess).
                subscribeView.presenter.onPaySuccess()
                // The five drawable ids reach the adapter inside a Ref.ObjectRef, so the adapter
                // reads the list through that holder.
                val bannerImages = Ref.ObjectRef<List<Int>>().apply {
                    element =
                        arrayListOf(2131231364, 2131231366, 2131231365, 2131231363, 2131231362)
                }
                @Suppress("UNCHECKED_CAST")
                val banner = subscribeView.banner.value as com.youth.banner.Banner<Int, com.youth.banner.adapter.BannerImageAdapter<Int>>
                banner.setAdapter(SubscribeBannerAdapter(bannerImages, banner), true)
                // Registering the activity as the lifecycle owner ties the banner to the
                // activity's lifecycle.
                banner.addBannerLifecycleObserver(subscribeView.activity as androidx.lifecycle.LifecycleOwner)
                banner.addOnPageChangeListener(PageChangeListener(subscribeView))
                banner.setIndicator(subscribeView.indicator.value as com.youth.banner.indicator.Indicator, false)
                // The mask text starts at index 0, and 100 ms later a kind 12 action is posted on
                // the banner itself.
                subscribeView.setMaskText(0)
                banner.postDelayed(androidx.emoji2.text.ExposureReportAndBannerStartRunnable(banner, 12), 100L)
                // ProductSelector is cast to the two-argument callback type the billing adapter
                // expects, so selecting a product calls back into the screen.
                subscribeView.getBillingAdapter().listener =
                    ProductSelector(subscribeView) as Function2<com.belbera.customizechanger.bean.SubProductDetailInfo, Int, Unit>
                subscribeView.getRvSkuDetail().setHasFixedSize(true)
                val itemAnimator = subscribeView.getRvSkuDetail().itemAnimator
                if (itemAnimator is SimpleItemAnimator) {
                    itemAnimator.supportsChangeAnimations = false
                }
                // Setting the item animator to null after turning off change animations leaves the
                // list with no item animator, so adapter updates appear without animation.
                subscribeView.getRvSkuDetail().itemAnimator = null
                subscribeView.getRvSkuDetail().adapter = subscribeView.getBillingAdapter()
                (subscribeView.ivBack.value as android.view.View).setOnClickListener(ClickDispatcher(subscribeView, 6))
                (subscribeView.tvSub.value as android.view.View).setOnClickListener(PageClickListener(subscribeView, 7))
                subscribeView.getTvPrivacyPolicy().setOnClickListener(ActionClickListener(subscribeView, 7))
                (subscribeView.tvTerms.value as android.view.View).setOnClickListener(ViewClickListener(subscribeView, 5))
                val tvPrivacyPolicy2 = subscribeView.getTvPrivacyPolicy()
                val layoutParams2 = tvPrivacyPolicy2.layoutParams as ConstraintLayout.LayoutParams
                val context = subscribeView.activity
                val displayMetrics = DisplayMetrics()
                val windowManager =
                    context.applicationContext.getSystemService("window") as WindowManager
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // The privacy policy text can be at most a third of the default display's width: a
                // 1080 px display gives 360.
                layoutParams2.matchConstraintMaxWidth = displayMetrics.widthPixels / 3
                tvPrivacyPolicy2.layoutParams = layoutParams2
                (subscribeView.tvRestore.value as android.view.View).setOnClickListener(ClickHandler(subscribeView, 6))
                val animator = subscribeView.fadeAnimator
                // Any earlier badge animator is cancelled before a new one replaces it in
                // fadeAnimator, so an old sweep does not keep moving the badge.
                animator?.cancel()
                // The sweep moves translationX from 0 to the full screen width, read from the
                // system resources, over 1000 ms, and its end listener receives both the badge and
                // the screen.
                val strArr = arrayOf(0.0f, Resources.getSystem().displayMetrics.widthPixels.toFloat()).toFloatArray()
                val ofFloat = ObjectAnimator.ofFloat(subscribeView.ivBadge.value, "translationX", *strArr)
                subscribeView.fadeAnimator = ofFloat
                ofFloat?.addListener(AnimatorEndListener(subscribeView.ivBadge.value as androidx.appcompat.widget.AppCompatImageView, subscribeView))
                val animator2 = subscribeView.fadeAnimator
                animator2?.setDuration(1000L)
                val animator3 = subscribeView.fadeAnimator
                animator3?.start()
                // The card pulse is built only while titleAnimator is null, so later runs reuse
                // the same set. scaleX steps through 1, 1.05, 1 and 1.04, scaleY ends at 1.03, and
                // each repeats forever in reverse; the set's 1500 ms applies to each child.
                if (subscribeView.titleAnimator == null) {
                    subscribeView.titleAnimator = AnimatorSet()
                    val valueArr =
                        arrayOf(1.0f, 1.05f, 1.0f, 1.04f).toFloatArray()
                    val ofFloat2 =
                        ObjectAnimator.ofFloat(subscribeView.cardView.value, "scaleX", *valueArr)
                    val valueArr2 = arrayOf(1.0f, 1.05f, 1.0f, 1.03f).toFloatArray()
                    val ofFloat3 = ObjectAnimator.ofFloat(
                        subscribeView.cardView.value, "scaleY",
                        *valueArr2
                    )
                    val animatorSet = subscribeView.titleAnimator
                    animatorSet!!.setDuration(1500L)
                    ofFloat2.repeatCount = ValueAnimator.INFINITE
                    ofFloat3.repeatCount = ValueAnimator.INFINITE
                    ofFloat2.repeatMode = ValueAnimator.REVERSE
                    ofFloat3.repeatMode = ValueAnimator.REVERSE
                    val animatorSet2 = subscribeView.titleAnimator
                    animatorSet2!!.playTogether(ofFloat2, ofFloat3)
                    val animatorSet3 = subscribeView.titleAnimator
                    animatorSet3!!.start()
                }
                // A pulse that is already running is cancelled and then started again, so each run
                // restarts it from its first keyframe.
                if (subscribeView.titleAnimator!!.isRunning) {
                    val animatorSet4 = subscribeView.titleAnimator
                    animatorSet4!!.cancel()
                }
                val animatorSet5 = subscribeView.titleAnimator
                animatorSet5!!.start()
                val string = subscribeView.activity.getString(2131886561)

                val string2 = subscribeView.activity.getString(2131886562)
                // The format takes string2 and string as arguments. Each span is placed at the
                // first case-sensitive occurrence of its piece, so both pieces must appear in
                // string3; otherwise indexOf returns -1 and setSpan rejects the range.
                val string3 = subscribeView.activity.getString(2131886799, string2, string)
                val spannableString = SpannableString(string3)
                val protocolStart = string3.indexOf(
                    string2, 0, false
                )
                val privacyStart = string3.indexOf(
                    string, 0, false
                )
                val protocolSpan = ContactClickListener(subscribeView)
                val privacySpan = HelpClickListener(subscribeView)
                // The ContactClickListener span covers string2 and the HelpClickListener span
                // covers string; the LinkMovementMethod set on the title below is what passes taps
                // on to clickable spans.
                spannableString.setSpan(
                    protocolSpan, protocolStart,
                    string2.length + protocolStart, 33
                )
                spannableString.setSpan(
                    privacySpan,
                    privacyStart,
                    string.length + privacyStart,
                    33
                )
                (subscribeView.tvTitle.value as android.widget.TextView).text = spannableString
                (subscribeView.tvTitle.value as android.widget.TextView).movementMethod = LinkMovementMethod.getInstance()
            }
            12 -> (capture as MineFragmentView).presenter.refresh()
            13 -> {
                val presenter = capture as MovWallpaperPresenter
                // Shows the failure animation asset with a string resource on the presenter's
                // view, then asks that view to dismiss the download dialog after a delay.
                MovWallpaperPresenter.getView(presenter)
                    .showDownloadMessage("lottie/loading_download_failure.json", 2131886538)
                MovWallpaperPresenter.getView(presenter).dismissDownloadDialogDelayed()
            }
        }
    }
}
