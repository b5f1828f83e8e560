/*
 * Shows a non-cancelable notice dialog whose body string embeds a second string made tappable
 * through TermsClickSpan. onCreate formats the body with the child string as its argument, finds
 * where the child text occurs and spans exactly that range, then sets LinkMovementMethod so taps
 * reach the span. show does nothing when the context is a finishing or destroyed Activity, and it
 * swallows a BadTokenException. It sets the shared DialogShownFlag.shown only after a successful
 * show.
 */
package com.belbera.customizechanger.ui.dialog;

import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import o9.DialogShownFlag;

import listener.CloseClickListener;
import ve.NotifyDismissListener;
import ve.TermsClickSpan;

import kotlin.text.StringsKt;

public final class NotifyDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Kept for show, which checks the Activity state on it.
     */
    public final Context ctx;

    /**
     * Base for link spans drawn in a fixed blue with no underline or shadow; being abstract, it
     * leaves onClick to subclasses.
     */
    public abstract static class BlueLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#4C84FC"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

    public NotifyDialog(Context context) {
        super(context, 2131951890);
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.ctx = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558559);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(NotifyDismissListener.instance);
        ((TextView) findViewById(2131363437)).setOnClickListener(new CloseClickListener(this));
        View findViewById = findViewById(2131363436);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_notify_body)");
        TextView tv_notify_body = (TextView) findViewById;
        String childText = getContext().getString(2131887091);
        Intrinsics.checkNotNullExpressionValue(childText, "context.getString(R.stri…notify_dialog_body_child)");
        String body = getContext().getString(2131887090, childText);
        Intrinsics.checkNotNullExpressionValue(body, "context.getString(R.stri…otify_dialog_body, value)");
        SpannableString spaBody = new SpannableString(body);
        // indexOf returns -1 when the formatted body lacks the child text, and setSpan rejects a
        // negative start. For a body "Read the terms" with child "terms", the span covers 9 to 14.
        int linkIndex = StringsKt.indexOf(body, childText, 0, false);
        spaBody.setSpan(new TermsClickSpan(this), linkIndex, linkIndex + childText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Context context = getContext();
        // Highlight color painted on the link while it is pressed.
        tv_notify_body.setHighlightColor(context.getColor(2131100017));
        tv_notify_body.setText(spaBody);
        tv_notify_body.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        Context context = ctx;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed Activity has no usable window, so the call returns without
            // showing.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        try {
            super.show();
            // Set only after super.show returns, so a swallowed BadTokenException leaves the flag
            // unchanged.
            DialogShownFlag.shown = true;
        } catch (WindowManager.BadTokenException unused) {
            // The host window is already gone; nothing to show.
        }
    }
}
