/*
 * Shows a dialog with a close icon and a confirm text view, which onCreate wires to
 * DownloadPictureClickListener with index 0 and 1 respectively. mActionListener is a public field
 * for callers to set and is not read in this class.
 */
package com.belbera.customizechanger.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import n9.ActionListener;

import ve.DownloadPictureClickListener;

public final class DownloadPictureDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public ActionListener mActionListener;
    public AppCompatImageView mCloseView;
    public AppCompatTextView mConfirmView;

    public DownloadPictureDialog(Context context) {
        // The theme is applied here, before the context null check below runs.
        super(context, 2131951890);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558550);
        this.mCloseView = (AppCompatImageView) findViewById(2131362086);
        this.mConfirmView = (AppCompatTextView) findViewById(2131362291);
        // The null checks skip wiring a view whose id the layout lacks, instead of failing.
        ImageView imageView = this.mCloseView;
        if (imageView != null) {
            imageView.setOnClickListener(new DownloadPictureClickListener(this, 0));
        }
        TextView textView = this.mConfirmView;
        if (textView != null) {
            textView.setOnClickListener(new DownloadPictureClickListener(this, 1));
        }
    }
}
