/*
 * Sets up a screen for cropping a picked image to a square and reports the outcome. initView
 * configures the CropImageView, then loads the media passed in the launching intent into a
 * CropLoadListener through Glide, or finishes the activity when no media was passed. The crop
 * outcome comes back through onCropResult. Code 200 opens UserInfoEditActivity with the cropped
 * path, and any other code shows a message and logs a failure. The wait dialog is created lazily,
 * once per view.
 */
package com.belbera.customizechanger.ui.activity.crop.impl

import android.content.Intent
import android.app.Dialog
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.BaseMvpView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.media.picker.bean.MediaInfo as MediaLocalInfo
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView
import com.belbera.customizechanger.ui.activity.userinfoedit.UserInfoEditActivity
import com.belbera.customizechanger.ui.dialog.WaitDialog
import croplisteners.CropClickListener
import croplisteners.CropLoadListener
import cropmvp.CropPresenter
import cropmvp.CropView
import util.DisplayUtils
import app.common.ToastUtil

open class CircleCropView :BaseMvpView<CropPresenter>() ,CropView {

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.back)
    var mBack: ImageView? = null
    @JvmField
    @BindView(com.belbera.customizechanger.R.id.tv_state)
    var mTitleState: TextView? = null
    @JvmField
    @BindView(com.belbera.customizechanger.R.id.ll_content)
    var mViewGroup: ViewGroup? = null
    @JvmField
    @BindView(com.belbera.customizechanger.R.id.cv_cut_cover)
    var mCropView: CropImageView? = null

    override fun getLayoutId(): Int {
       return 2131558437
    }

    override fun initView() {
        // Back and title-state views share the listener type and are told apart by the integer
        // arguments 0 and 1.
        mBack?.setOnClickListener(CropClickListener(this,0))
        mTitleState?.setOnClickListener(CropClickListener(this,1))
        // Pushes the content group down by the status bar height so the header sits below it. The
        // params are reassigned so the view picks up the new margin.
        val layoutParams = mViewGroup?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight(activity)
        mViewGroup?.layoutParams = layoutParams
        // Configures a square crop: 1:1 aspect ratio, zoom up to 3x, rotation and bounce enabled,
        // and a 12dp margin converted to pixels for this display.
        mCropView?.let {
            it.setMaxScale(3.0f)
            it.setRotateEnable(true)
            it.isCropImage = true
            it.setAspectRatio(1,1)
            it.setCircle(false)
            it.setCropMargin(DisplayUtils.dp2px(activity,12f))
            it.setBounceEnable(true)
        }

        // The picked media arrives in the launching intent under "extra_data". When it is absent,
        // no load starts and loadListener stays null.
        val mediaLocalInfo = activity.intent.getParcelableExtra<MediaLocalInfo>("extra_data")
        var loadListener: CropLoadListener? = null

        if (mediaLocalInfo != null)
        {
            // Android Q and above load through the content uri when there is one
            val requestBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mediaLocalInfo.uri != null)
            {
                Glide.with(activity).asBitmap().load(mediaLocalInfo.uri)
            }else{
                Glide.with(activity).asBitmap().load(mediaLocalInfo.path)
            }

            // The decoded bitmap is delivered to a CropLoadListener that holds this view.
            loadListener = CropLoadListener(this)
            requestBuilder.into(loadListener)
        }

        // Without an image there is nothing to crop, so the activity closes straight away.
        if (loadListener == null)
        {
            activity.finish()
        }
    }

    /**
     * getWaitDialog creates the dialog on first access, and dismiss is only called while it is
     * actually showing.
     */
    override fun hideWaitDialog() {
        if(getWaitDialog().isShowing){
            getWaitDialog().dismiss()
        }
    }

    /**
     * Code 200 means the crop succeeded and path points to the cropped image. It is passed on as
     * "crop_path", and this screen is then finished.
     */
    override fun onCropResult(result: Int, path: String?) {
        when(result){
            200 ->{
                ToastUtil.show(com.belbera.customizechanger.R.string.avatar_changed)
                SpanCountAndProfileEventHelper.logProfileEditSuccess("avatar")
                val intent = Intent(activity,UserInfoEditActivity::class.java)
                intent.putExtra("crop_path",path)
                activity.startActivity(intent)
                activity.finish()
            }

            else ->{
                // Codes 9400 through 9408 each select their own message resource. Any other code,
                // such as 500, falls back to avatar_change_failed. In every failure case the
                // numeric code is logged as the failure reason.
                val resId = when(result){
                    9400
                    -> 2131886539
                    9401
                    -> 2131886538
                    9402
                    -> 2131886537
                    9403
                    -> 2131886513
                    9404
                    -> 2131886522
                    9405
                    -> 2131886524
                    9406
                    -> 2131886535
                    9407
                    -> 2131886520
                    9408
                    -> 2131886515

                    else
                    -> com.belbera.customizechanger.R.string.avatar_change_failed
                }

                ToastUtil.show(resId)
                SpanCountAndProfileEventHelper.logProfileEditFailure("avatar",result.toString())
            }
        }

    }

    /**
     * The presenter is told first, while the view is still intact, and the base class is torn down
     * after it.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }


    /**
     * Built on first access and then reused, so every show and dismiss acts on the same dialog.
     */
    private val waitDialogLazy by lazy {
        WaitDialog(activity)
    }

    fun getWaitDialog(): Dialog {
        return waitDialogLazy
    }
}
