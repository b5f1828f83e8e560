/*
 * Shows a full-screen bottom sheet with three tappable rows and reports taps through a
 * ReplyOptionListener. The caller sets dialogType and optionListener, then shows the dialog.
 * onCreate inflates the layout, binds the views through ButterKnife and picks the label of the
 * option row from dialogType. Each tap goes to onClick, which can notify the listener and then
 * dismisses the sheet. onStart sets how tall the collapsed sheet is.
 */
package com.belbera.customizechanger.ui.dialog.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belbera.customizechanger.R;

import util.ClickUtils;
import util.DisplayUtils;

public class CommentReplyOptionDialog extends BottomSheetDialog {
    @BindView(R.id.comment_reply_report_tv_option)
    public AppCompatTextView mTvOption;
    /**
     * The value 2 selects the blocked wording and onFirstAction for the option row. Any other
     * value, including the default 1, selects the other wording and onSecondAction. Set it before
     * the first show, because onCreate picks the label only once.
     */
    public int dialogType = 1;
    public ReplyOptionListener optionListener;

    public CommentReplyOptionDialog(Context context) {
        super(context, R.style.BottomSheetCoverDialog);
    }

    @OnClick({R.id.comment_reply_report_tv_option,
            R.id.comment_reply_report_tv_cancel,
            R.id.comment_reply_report_tv_confirm})
    public void onClick(View view) {
        // A tap that ClickUtils judges too close to the previous one is dropped, so a double tap
        // cannot fire a callback twice.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Every handled row dismisses the sheet. A null listener only skips the callback, so the
        // sheet still closes.
        switch (view.getId()) {
            case R.id.comment_reply_report_tv_option:
                if (dialogType == 2) {
                    if (optionListener != null) {
                        optionListener.onFirstAction();
                    }
                    dismiss();
                } else {
                    if (optionListener != null) {
                        optionListener.onSecondAction();
                    }
                    dismiss();
                }
                break;
            case R.id.comment_reply_report_tv_cancel:
                dismiss();
                break;
            case R.id.comment_reply_report_tv_confirm:
                if (optionListener != null) {
                    optionListener.onThirdAction();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comment_reply_option_dialog);
        // Binding comes after setContentView, because the layout's views must exist for their ids
        // to be found.
        ButterKnife.bind(this, getWindow().getDecorView());
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (dialogType == 2) {
            mTvOption.setText(R.string.comment_reply_option_dialog_text_first_blocked);
        } else {
            mTvOption.setText(R.string.comment_option_dialog_text_first);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() != null) {
            // Converts 175 dp to pixels for the device's density. The result is the visible height
            // of the sheet while it is collapsed.
            getBehavior().setPeekHeight(DisplayUtils.dpToPx(getContext(), 175F));
        }
    }

    public interface ReplyOptionListener {

        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }

    /**
     * onThirdAction stays abstract, so every subclass must handle the confirm row. The first two
     * callbacks default to doing nothing.
     */
    public static abstract class ReplyOptionListenerAdapter implements ReplyOptionListener {

        @Override
        public void onFirstAction() {

        }

        @Override
        public void onSecondAction() {

        }
    }
}
