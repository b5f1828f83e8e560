/*
 * Wires CommentReplyOptionDialog to its inflated views. The constructor looks up the option,
 * cancel and confirm rows by id and stores the option row in mTvOption. It gives all three rows a
 * debouncing listener that forwards to the dialog's onClick. unbind undoes that work once,
 * removing the listeners and dropping every view reference.
 */
package com.belbera.customizechanger.ui.dialog.comment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public class CommentReplyOptionDialog_ViewBinding implements Unbinder {
    public View optionView;
    public CommentReplyOptionDialog target;
    public View cancelView;
    public View confirmView;

    public CommentReplyOptionDialog_ViewBinding(final CommentReplyOptionDialog target, View view) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        View option = Utils.findRequiredView(view, R.id.comment_reply_report_tv_option, "field 'mTvOption' and method 'onClick'");
        target.mTvOption = Utils.castView(option, R.id.comment_reply_report_tv_option, "field 'mTvOption'", AppCompatTextView.class);
        this.optionView = option;
        // The debouncing listener filters repeated taps before onClick runs its own ClickUtils
        // check, so a tap passes two filters.
        option.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View cancel = Utils.findRequiredView(view, R.id.comment_reply_report_tv_cancel, "method 'onClick'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.comment_reply_report_tv_confirm, "method 'onClick'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommentReplyOptionDialog target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvOption = null;
            // Removing the listeners frees the views from holding the dialog through the anonymous
            // listener classes.
            this.optionView.setOnClickListener(null);
            this.optionView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
