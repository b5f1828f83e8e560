/*
 * Shows the user's nickname and, when UserInfoEditActivity.nickNameEditable allows, lets it be
 * edited, following the same flow as the description screen with its own listeners, length limit
 * and log tag. initViews reads the nickname from userInfoStore into whichever of the TextView or
 * EditText is visible. showWaitDialog and hideWaitDialog guard one lazily created WaitDialog. On a
 * 200 reply onUserStateResult saves the trimmed nickname, copies both editable flags and closes
 * with result 16387; other codes show a mapped toast.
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

import listener.NickNameClickListener
import listener.NickNameNoOpClickListener
import listener.NickNameTextWatcher

import contract.INickNamePresenter
import contract.INickNameView

import util.DisplayUtils
import app.common.ToastUtil

import mvp.BaseMvpView

class EditNickNameView : BaseMvpView<INickNamePresenter>(), INickNameView {

    val waitDialog: Dialog by lazy { WaitDialog(activity) }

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
        mBack?.run { setOnClickListener(NickNameClickListener(this@EditNickNameView, 0)) }
        // Integer 0 tags the back arrow and 1 the title for the shared NickNameClickListener.
        mTitleState?.run { setOnClickListener(NickNameClickListener(this@EditNickNameView, 1)) }
        // Shift the content below the status bar
        val params = mViewGroup?.layoutParams as ConstraintLayout.LayoutParams
        // The cast above requires mViewGroup to be bound inside a ConstraintLayout; the status bar
        // height becomes the top margin.
        params.topMargin = DisplayUtils.getStatusBarHeight(activity)
        mViewGroup?.layoutParams = params

        mNickNameInfo?.text = activity.getString(2131886535) +
                "\n" + activity.getString(com.belbera.customizechanger.R.string.nick_name_change_limit)
        // Unlike the description screen, the title is enabled by the flag alone, with no minimum
        // length check.
        mTitleState?.isEnabled = UserInfoEditActivity.nickNameEditable
        // When editable only the EditText shows; when not editable only the TextView shows.
        mTvNickName?.visibility =
            if (UserInfoEditActivity.nickNameEditable) View.GONE else View.VISIBLE
        mEditNickName?.visibility =
            if (UserInfoEditActivity.nickNameEditable) View.VISIBLE else View.GONE
        mEditNickName?.setText(userInfoStore.getNickName())
        // Both views get the stored nickname, so whichever is visible starts with it.
        mTvNickName?.text = userInfoStore.getNickName()
        // Counter is length over 12, e.g. a 5-character nickname shows "5/12".
        mNickNameCount?.text = "${userInfoStore.getNickName().length}/${12}"

        // A no-op click listener still makes the read-only text clickable, so taps stop there.
        mTvNickName?.setOnClickListener(NickNameNoOpClickListener.INSTANCE)
        mEditNickName?.addTextChangedListener(NickNameTextWatcher(this@EditNickNameView))
    }

    override fun getLayoutId(): Int {
        return com.belbera.customizechanger.R.layout.activity_edit_nick_name
    }

    /**
     * Showing only when not already shown keeps repeated calls from stacking; hideWaitDialog
     * mirrors this for dismiss.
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
                // Saves the trimmed nickname only when result and newValue are both non-null.
                data.result?.newValue?.trim()?.toString()?.run { userInfoStore.saveNickName(this) }
                // Both static flags are overwritten from the reply, so the description screen also
                // sees the new permissions.
                UserInfoEditActivity.descEditable = data.result.userUpdateDescEnable
                UserInfoEditActivity.nickNameEditable = data.result.userUpdateNickNameEnable
                ToastUtil.showToast(com.belbera.customizechanger.R.string.user_info_saved)
                SpanCountAndProfileEventHelper.logProfileEditSuccess("nc")
                activity.setResult(16387)
                activity.finish()
            }
            else -> {
                // Same code table as the description screen: 9400 through 9408 map to specific
                // resources, e.g. 9406 gives 2131886535, and anything else gets 2131886517.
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
                // Logged under the "nc" tag with the code as a string.
                SpanCountAndProfileEventHelper.logProfileEditFailure("nc", data.ret.toString())
            }
        }
    }
}
