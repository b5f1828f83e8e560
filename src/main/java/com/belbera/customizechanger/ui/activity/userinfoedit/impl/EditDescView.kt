/*
 * Shows the user's description and, when the static UserInfoEditActivity.descEditable flag allows,
 * lets it be edited. initViews fills either a read-only TextView or an EditText from userInfoStore
 * and hands this view to its listeners. showWaitDialog and hideWaitDialog toggle a lazily built
 * WaitDialog. onUserStateResult handles a save reply: 200 stores the trimmed text, refreshes both
 * editable flags and finishes the activity, while other codes only show an error toast.
 */
package com.belbera.customizechanger.ui.activity.userinfoedit.impl

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SpanCountAndProfileEventHelper
import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import com.belbera.customizechanger.bean.ResultData
import com.belbera.customizechanger.bean.UserStateBean
import com.belbera.customizechanger.ui.activity.userinfoedit.UserInfoEditActivity
import com.belbera.customizechanger.ui.dialog.WaitDialog

import listener.DescClickListener
import listener.DescNoOpClickListener
import listener.DescTextWatcher

import contract.IEditDescPresenter
import contract.IEditDescView

import util.DisplayUtils
import app.common.ToastUtil

import mvp.BaseMvpView

class EditDescView : BaseMvpView<IEditDescPresenter>(), IEditDescView {

    /**
     * Built on first access, so activity must already be attached by the first showWaitDialog
     * call; one instance serves every show and dismiss.
     */
    val waitDialog: Dialog by lazy { WaitDialog(activity) }

    /**
     * Bound by ButterKnife like the fields below; each stays null until binding, which is why
     * initViews reaches them through safe calls.
     */
    @JvmField
    @BindView(com.belbera.customizechanger.R.id.content_edit_nick_name)
    var mViewGroup: ViewGroup? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.iv_toolbar_back)
    var mBack: ImageView? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.tv_toolbar_title)
    var mTitleState: TextView? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.tv_nick_name)
    var mTvNickName: TextView? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.et_nick_name)
    var mEditNickName: EditText? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.tv_nick_name_info)
    var mNickNameInfo: TextView? = null

    @JvmField
    @BindView(com.belbera.customizechanger.R.id.tv_nick_name_count)
    var mNickNameCount: TextView? = null

    override fun initViews() {
        // Back arrow and title share DescClickListener and are told apart by the integer passed: 0
        // for the back arrow, 1 for the title.
        mBack?.run { setOnClickListener(DescClickListener(this@EditDescView, 0)) }
        mTitleState?.run { setOnClickListener(DescClickListener(this@EditDescView, 1)) }
        // Shift the content below the status bar
        val params = mViewGroup?.layoutParams as ConstraintLayout.LayoutParams
        // Needs mViewGroup bound and placed in a ConstraintLayout, since the cast above throws
        // otherwise; the status bar height becomes the top margin.
        params.topMargin = DisplayUtils.getStatusBarHeight(activity)
        mViewGroup?.layoutParams = params

        mNickNameInfo?.text = activity.getString(2131886520) +
                "\n" + activity.getString(com.belbera.customizechanger.R.string.user_desc_change_limit)
        mTitleState?.isEnabled = UserInfoEditActivity.descEditable
        if (UserInfoEditActivity.descEditable) {
            // Title is enabled only when editing is allowed and the stored description has at
            // least 2 characters: null counts as 0 and stays disabled, "ab" enables it.
            mTitleState?.isEnabled = (userInfoStore.getDesc()?.length ?: 0) >= 2
        }
        mTvNickName?.visibility = if (UserInfoEditActivity.descEditable) View.GONE else View.VISIBLE
        mEditNickName?.visibility = if (UserInfoEditActivity.descEditable) View.VISIBLE else View.GONE
        mEditNickName?.setText(userInfoStore.getDesc())
        mTvNickName?.text = userInfoStore.getDesc()
        // Counter reads length over 52, so a 10-character description shows "10/52" and a null one
        // shows "0/52".
        mNickNameCount?.text = "${userInfoStore.getDesc()?.length ?: 0}/${52}"

        // Setting a click listener makes the read-only text clickable, so taps on it are consumed
        // without effect.
        mTvNickName?.setOnClickListener(DescNoOpClickListener.INSTANCE)
        mEditNickName?.addTextChangedListener(DescTextWatcher(this@EditDescView))
    }

    override fun getLayoutId(): Int {
        return 2131558457
    }

    /**
     * Checking isShowing first makes repeated calls harmless; hideWaitDialog below does the same
     * for dismiss.
     */
    override fun showWaitDialog() {
        if (!waitDialog.isShowing) {
            waitDialog.show()
        }
    }

    override fun hideWaitDialog() {
        if (waitDialog.isShowing) {
            waitDialog.dismiss()
        }
    }

    override fun onUserStateResult(data: ResultData<UserStateBean>) {
        when (data.ret) {
            200 -> {
                // Skipped when result or newValue is null; otherwise saves the value with
                // surrounding whitespace trimmed.
                data.result?.newValue?.trim()?.toString()?.run { userInfoStore.saveDesc(this) }
                UserInfoEditActivity.descEditable = data.result.userUpdateDescEnable
                UserInfoEditActivity.nickNameEditable = data.result.userUpdateNickNameEnable
                ToastUtil.showToast(com.belbera.customizechanger.R.string.user_info_saved)
                SpanCountAndProfileEventHelper.logProfileEditSuccess("introduce")
                activity.setResult(16387)
                activity.finish()
            }
            else -> {
                // Codes 9400 through 9408 each choose their own message resource, e.g. 9403 gives
                // 2131886513; any other non-200 code falls to the default.
                val messageRes = when (data.ret) {
                    9400 -> 2131886539
                    9401 -> 2131886538
                    9402 -> 2131886537
                    9403 -> 2131886513
                    9404 -> 2131886522
                    9405 -> 2131886524
                    9406 -> 2131886535
                    9407 -> 2131886520
                    9408 -> 2131886515
                    else -> 2131886517
                }
                ToastUtil.showToast(messageRes)
                // Failure is logged under the "introduce" tag with the raw code as text, e.g.
                // "9403".
                SpanCountAndProfileEventHelper.logProfileEditFailure("introduce", data.ret.toString())
            }
        }
    }

}
