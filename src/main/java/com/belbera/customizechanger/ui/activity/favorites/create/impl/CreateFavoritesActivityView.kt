/*
 * Drives the screen for creating or editing a favorites folder. initView attaches input filters
 * and text watchers to the title and introduction fields. When the presenter reports a favorites
 * id other than -1, initView prefills both fields from the presenter. refreshSubmitState compares
 * the trimmed field text with the presenter's stored values and enables submit only when one of
 * them differs. The presenter drives the loading overlay, keyboard hiding and two success
 * callbacks. Both success callbacks post BusEvent(29) over EventBus, show a toast and close the
 * activity.
 */
package com.belbera.customizechanger.ui.activity.favorites.create.impl

import android.content.Context
import com.belbera.customizechanger.R
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import mvp.BaseMvpView
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import event.BusEvent
import favoriteslisteners.CreateFavoritesClickListener
import favoriteslisteners.IntroductionInputFilter
import favoriteslisteners.IntroductionTextWatcher
import favoriteslisteners.TitleInputFilter
import favoriteslisteners.TitleTextWatcher
import favoritesmvp.CreateFavoritesPresenter
import favoritesmvp.CreateFavoritesView
import org.greenrobot.eventbus.EventBus
import util.DisplayUtils
import app.common.ToastUtil

class CreateFavoritesActivityView :BaseMvpView<CreateFavoritesPresenter>(),CreateFavoritesView{

    @JvmField
    @BindView(R.id.mRoot)
    var mRoot: ConstraintLayout? = null
    @JvmField
    @BindView(R.id.mIvBack)
    var mIvBack : ImageView? = null
    @JvmField
    @BindView(2131362204)
    var mActivityTitle : TextView? = null
    @JvmField
    @BindView(R.id.mTvSure)
    var mTvSure : TextView? = null
    @JvmField
    @BindView(R.id.mEdTitle)
    var mEdTitle : AppCompatEditText? = null
    @JvmField
    @BindView(R.id.mTvTitleNum)
    var mTvTitleNum : TextView? = null
    @JvmField
    @BindView(R.id.mEdIntroduction)
    var mEdIntroduction : AppCompatEditText? = null
    @JvmField
    @BindView(R.id.mTvIntroductionNum)
    var mTvIntroductionNum : TextView? = null
    @JvmField
    @BindView(R.id.mLoadingRoot)
    var mLoadingRoot: FrameLayout? = null
    @JvmField
    @BindView(R.id.mLottieLoading)
    var mLottieLoading: LottieAnimationView? = null

    override fun getLayoutId(): Int {
        return 2131558440
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the content clear of it.
        mRoot?.let { it.setPadding(0, DisplayUtils.getStatusBarHeight(it.context),0, 0) }
        mIvBack?.setOnClickListener(CreateFavoritesClickListener(this,0))
        // Counters start at 0/20 and 0/60. The filters and watchers attached below are all handed
        // this view.
        mTvTitleNum?.text = "0/20"
        mEdTitle?.setFilters(arrayOf<InputFilter>(TitleInputFilter(this)))
        mEdTitle?.addTextChangedListener(TitleTextWatcher(this))
        // Submit starts unselected, and refreshSubmitState later decides whether it becomes
        // enabled.
        mTvSure?.isSelected = false
        mTvSure?.setOnClickListener(CreateFavoritesClickListener(this,1))
        mTvIntroductionNum?.text = "0/60"
        mEdIntroduction?.setFilters(arrayOf<InputFilter>(IntroductionInputFilter(this)))
        mEdIntroduction?.addTextChangedListener(IntroductionTextWatcher(this))

        presenter?.let {
            // an existing favorites folder is being edited
            if (it.getFavoritesId() != -1L )
            {
                mActivityTitle?.setText(2131886643)
                val title = it.getTitle()
                mEdTitle?.setText(title)
                // Focus goes to the title with the cursor at its end. For example, a 7-character
                // title puts the selection at 7.
                mEdTitle?.requestFocus()
                mEdTitle?.setSelection(title.length)
                val introduction = it.getIntroduction()
                // An empty introduction is not written, so the field stays empty with its 0/60
                // counter.
                if (!TextUtils.isEmpty(introduction)){
                    mEdIntroduction?.setText(introduction)
                    mEdIntroduction?.setSelection(introduction.length)
                }
            }
        }

    }

    /**
     * Enables submit and returns at the first field whose trimmed text differs from the
     * presenter's value. For example, a stored title "Trips" and field text "Trips  " are equal
     * after trimming, so submit stays disabled unless the introduction changed. A null field is
     * skipped rather than treated as a change.
     */
    override fun refreshSubmitState() {
        val edTitle = mEdTitle
        if (edTitle != null){
            if (presenter.getTitle().trim().toString() != edTitle.text.toString().trim().toString()){
                presenter.setSubmitEnabled(true)
                return
            }
        }
        val edIntroduction = mEdIntroduction
        if (edIntroduction != null){
            if (presenter.getIntroduction().trim().toString() != edIntroduction.text.toString().trim().toString()){
                presenter.setSubmitEnabled(true)
                return
            }
        }
        presenter.setSubmitEnabled(false)
    }

    /**
     * Showing restarts the animation from progress 0 and loops it indefinitely. Hiding pauses and
     * cancels it so it does not run while the overlay is gone.
     */
    override fun showLoading(show: Boolean) {
        mLoadingRoot?.visibility = if (show) View.VISIBLE else View.GONE
        if (show){
            mLottieLoading?.progress = 0.0f
            mLottieLoading?.repeatCount = LottieDrawable.INFINITE
            mLottieLoading?.playAnimation()
        }else{
            mLottieLoading?.pauseAnimation()
            mLottieLoading?.cancelAnimation()
        }
    }

    override  fun hideSoftKeyboard() {

        // Hides the keyboard using the title field's window token. It returns when either the
        // activity or the title field is missing.
        val editText = mEdTitle
        if (activity == null || editText == null){
            return
        }

        val mInputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The event is posted before finishing so subscribers receive it while the activity is still
     * alive. The finish call is guarded against a null activity.
     */
    override  fun onUpdateFavoritesSuccess() {
        EventBus.getDefault().post(BusEvent(29))
        ToastUtil.show(com.belbera.customizechanger.R.string.folder_updated)
        if (activity != null){
            activity.finish()
        }
    }

    override  fun onCreateFavoritesSuccess() {
        EventBus.getDefault().post(BusEvent(29))
        ToastUtil.show(com.belbera.customizechanger.R.string.folder_created)
        if (activity != null){
            activity.finish()
        }
    }

    /**
     * Here the base class is torn down first, and the presenter is released afterwards only if it
     * is non-null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null){
            presenter.release()
        }
    }
}
