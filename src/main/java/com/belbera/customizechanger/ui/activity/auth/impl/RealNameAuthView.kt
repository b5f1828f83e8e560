/*
 * Drives an identity-verification form with phone, ID-number and name fields plus front and back
 * card images, bound to layout views through ButterKnife. Taps on submit and on the two card areas
 * go to AuthClickListener instances sharing this view, and card pictures come from the presenter's
 * camera flow or the system picker, reached through ChoiceImageDialog. Each picked image is
 * decoded by Glide, shown on the side named by isFrontSide and passed to uploadCardImage in a
 * coroutine. On success it posts an AuthEvent, opens RealNameSignActivity and closes this screen.
 */
package com.belbera.customizechanger.ui.activity.auth.impl

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import authcontract.IRealNameAuthView
import authcontract.RealNameAuthPresenter
import authlistener.AuthClickListener
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.ui.activity.sign.RealNameSignActivity
import com.belbera.customizechanger.ui.dialog.ChoiceImageDialog
import com.belbera.customizechanger.widget.MWToolbar
import event.AuthEvent
import util.DisplayUtils as KeyboardUtil
import kotlinx.coroutines.launch
import mvp.BaseMvpView as BaseActivityView
import org.greenrobot.eventbus.EventBus
import analytics.EventTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy

open class RealNameAuthView : BaseActivityView<RealNameAuthPresenter>(),
    IRealNameAuthView,
    ChoiceImageDialog.ImageChoiceListener {

    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: MWToolbar? = null

    @JvmField
    @BindView(R.id.et_auth_phone)
    var mEtAuthPhone: EditText? = null

    @JvmField
    @BindView(R.id.et_auth_id_card)
    var mEtAuthIdCard: EditText? = null

    @JvmField
    @BindView(R.id.et_auth_name)
    var mEtAuthName: EditText? = null

    @JvmField
    @BindView(R.id.iv_auth_card_front)
    var mIvAuthCardFront: ImageView? = null

    @JvmField
    @BindView(R.id.iv_auth_card_reverse)
    var mIvAuthCardReverse: ImageView? = null

    @JvmField
    @BindView(R.id.iv_auth_card_click_front)
    var mIvAuthCardClickFront: ImageView? = null

    @JvmField
    @BindView(R.id.iv_auth_card_click_reverse)
    var mIvAuthCardClickReverse: ImageView? = null

    @JvmField
    @BindView(R.id.lottie)
    var mLottie: LottieAnimationView? = null

    @JvmField
    @BindView(R.id.tv_submit)
    var mTvSubmit: TextView? = null

    /**
     * Read when a decoded bitmap arrives, not when its load starts, so its value at that moment
     * picks the front or the reverse image view.
     */
    @JvmField
    var isFrontSide = false

    @JvmField
    var imageDialog: ChoiceImageDialog? = null

    @JvmField
    var frontImageUrl = ""

    @JvmField
    var reverseImageUrl = ""

    override fun getLayoutId() = 2131558488

    override fun setupViews() {
        EventTracker.trackEvent(MWApplication.instance, "verified_page_show", null)
        mToolbar?.setTitle(2131886981)
        mToolbar?.setBackButtonVisible(true)
        // The three listeners share this view and are told apart only by their integer argument.
        mTvSubmit?.setOnClickListener(AuthClickListener(this, 0))
        mIvAuthCardClickFront?.setOnClickListener(AuthClickListener(this, 1))
        mIvAuthCardClickReverse?.setOnClickListener(AuthClickListener(this, 2))
    }

    override fun showLoading() {
        mLottie?.playAnimation()
        mLottie?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mLottie?.cancelAnimation()
        mLottie?.visibility = View.GONE
    }

    override fun showCardImage(uri: Uri) {
        // A load for a closing activity is skipped, since Glide.with rejects a destroyed activity.
        if (activity.isDestroyed || activity.isFinishing) return
        // Decodes at 300 by 480 and bypasses the memory cache while keeping disk caching, so a
        // repeated URI is not served from memory.
        Glide.with(activity)
            .asBitmap()
            .load(uri)
            .override(300, 480)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (isFrontSide) {
                        mIvAuthCardFront?.setImageBitmap(resource)
                    } else {
                        mIvAuthCardReverse?.setImageBitmap(resource)
                    }
                    (activity as FragmentActivity).lifecycleScope.launch {
                        uploadCardImage(this@RealNameAuthView, resource)
                    }
                }
            })
    }

    fun showChoiceDialog() {
        // One dialog is created on first use and reused, with this view as its listener so camera
        // and album choices come back here.
        if (imageDialog == null) {
            imageDialog = ChoiceImageDialog(activity)
            imageDialog?.listener = this
        }
        imageDialog?.show()
    }

    override fun onCameraClick() {
        // Without permission only the permission request is issued here.
        if (presenter.hasCameraPermission()) {
            presenter.openCamera()
        } else {
            presenter.requestCameraPermission()
        }
    }

    override fun onAlbumClick() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The picked image returns through the activity's result callback under request code 1002,
        // so that code must match the handler there.
        activity.startActivityForResult(intent, 1002)
    }

    override fun onVerifySuccess() {
        EventTracker.trackEvent(MWApplication.instance, "verified_success", null)
        EventBus.getDefault().post(AuthEvent(3, null, 2))
        activity.startActivity(Intent(activity, RealNameSignActivity::class.java))
        // Finishing after starting RealNameSignActivity removes this form from the back stack.
        activity.finish()
    }

    // A tap outside all input fields hides a visible keyboard and consumes nothing further.
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event ?: return true
        // Only ACTION_DOWN is examined; other actions, a null event and a down inside any field
        // all return true.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchOutsideId = isTouchOutsideView(mEtAuthIdCard, event)
            val touchOutsidePhone = isTouchOutsideView(mEtAuthPhone, event)
            val touchOutsideName = isTouchOutsideView(mEtAuthName, event)
            // Example: with fields spanning y 100–150, 200–250 and 300–350, a down at y 400 is
            // outside all three and hides an open keyboard, while y 220 changes nothing.
            if (touchOutsideId && touchOutsidePhone && touchOutsideName) {
                if (!KeyboardUtil.isKeyboardVisible(activity)) {
                    return true
                }
                KeyboardUtil.hideKeyboard(activity)
                return false
            }
        }
        return true
    }

    /**
     * A null view or a non-EditText returns false and counts as touched, so a missing field keeps
     * dispatchTouchEvent from hiding the keyboard.
     */
    fun isTouchOutsideView(view: View?, event: MotionEvent): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + view.height
            val right = left + view.width
            // Bounds are strict: for a field at left 40 and width 200, x 40 and x 240 count as
            // outside, while x 100 is inside when y is in range too.
            if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                return false
            }
            return true
        }
        return false
    }
}
