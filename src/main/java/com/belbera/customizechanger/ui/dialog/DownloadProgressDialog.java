/*
 * Shows a circular progress bar and a message line, whose values are kept in plain fields and
 * pushed into the views in onStart. Callers may set maxProgress, mProgress and message before
 * show. onCreate finds the views and installs a formatter that builds the label from a string
 * resource, with progress and max as its arguments. Each onStart reapplies the stored values, so
 * later field changes reach the views only at the next start, or by writing to the views directly.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.widget.CircleProgressBar;

public class DownloadProgressDialog extends Dialog {
    public CircleProgressBar mProgressBar;
    public AppCompatTextView mTvMessage;
    /**
     * Copied to the bar in onStart, before mProgress is applied.
     */
    public int maxProgress = 100;
    public int mProgress = 0;
    public String message;

    public DownloadProgressDialog(Context context) {
        super(context, 2131951891);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558551);
        this.mProgressBar = (CircleProgressBar) findViewById(2131363000);
        this.mTvMessage = (AppCompatTextView) findViewById(2131363430);
        this.mProgressBar.setProgressFormatter(new CircleProgressBar.ProgressFormatter() {
            @Override
            public CharSequence format(int progress, int max) {
                return DownloadProgressDialog.this.getContext().getString(2131887057, Integer.valueOf(progress), Integer.valueOf(max));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mProgressBar.setMax(this.maxProgress);
        this.mProgressBar.setProgress(this.mProgress);
        // A null or empty message leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(this.message)) {
            this.mTvMessage.setText(this.message);
        }
    }

    /** The progress views and values under the names the picture-set detail screen uses (null views before the first show). */
    public CircleProgressBar getProgressBar() {
        return mProgressBar;
    }

    public AppCompatTextView getMessageView() {
        return mTvMessage;
    }

    public int getCurrentProgress() {
        return mProgress;
    }

    /**
     * Only stores the value; the bar shows it at the next onStart.
     */
    public void setCurrentProgress(int progress) {
        mProgress = progress;
    }

    public String getStatusText() {
        return message;
    }

    public void setStatusText(String text) {
        message = text;
    }
}
